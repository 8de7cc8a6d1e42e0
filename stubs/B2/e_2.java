package B2;

/** Stand-in for the Play Billing library's list factory. */
public final class e_2 {
    public static f_2 h(Object element) {
        f_2 list = new f_2();
        list.add(element);
        return list;
    }
}
