package com.lanlalin.social;

/**
 * Ids used by the social bindings' setVariable and notifyPropertyChanged. The list pages hand their
 * list model to the list layout under the common BR.ViewModel (186), so viewModel keeps that value.
 * A LiveData or observable field reports its own change under all (0): the handlers that compare
 * fieldId with hasUnread or searchCommand mean that change.
 */
public class BindingVariables {
    public static final int all = 0;
    public static final int hasUnread = 0;
    public static final int searchCommand = 0;
    public static final int adapter = 1;
    public static final int itemDecoration = 74;
    public static final int item = 73;
    public static final int nickName = 90;
    public static final int status = 114;
    public static final int conversationViewModel = 145;
    public static final int viewModel = 186;
}
