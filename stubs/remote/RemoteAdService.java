package remote;

import android.os.RemoteException;

/** Stand-in for the remote service behind an interstitial of the Mobile Ads SDK. */
public final class RemoteAdService {
    public ContentCallbackWrapper callback;

    public void setContentCallback(ContentCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
