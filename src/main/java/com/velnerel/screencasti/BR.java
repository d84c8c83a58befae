/*
 * Integer ids for each binding variable; setVariable compares against them, and the mapper turns
 * them back into names.
 */
package com.velnerel.screencasti;

/**
 * Data-binding variable ids, as the checked-in binding classes use them.
 */
public class BR {
    public static final int _all = 0;

    public static final int onClickItem = 8;

    public static final int onDeviceClickListener = 11;

    public static final int onclickAdd = 12;

    public static final int page = 13;

    public static final int viewModel = 19;

    public static final int vm = 20;
}
