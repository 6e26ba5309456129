package androidx.databinding.library.baseAdapters;

/**
 * The data-binding library's BR, holding the same ids as com.torvito.total.BR so that code
 * importing either class gets the same number for a property. {@code _all} (0) stands for
 * "every property"; the names after it are numbered in alphabetical order, and these numbers are
 * the ones the binding classes pass to setVariable and notifyPropertyChanged and the ones
 * DataBinderMapperImpl turns back into names.
 */
public class BR {
  public static final int _all = 0;

  public static final int menu = 1;

  public static final int menu2 = 2;

  public static final int orderNum = 3;

  public static final int price = 4;

  public static final int title = 5;

  public static final int user = 6;
}
