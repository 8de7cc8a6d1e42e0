package m1;

import android.os.RemoteException;

/** Stand-in for the Mobile Ads SDK's remote settings service. */
public interface i0_2 {
    void I1(V0_2 configuration) throws RemoteException;
}
