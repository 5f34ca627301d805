package android.databinding;

/**
 * Finds the binding class of a layout, as the data-binding compiler writes it for the app's
 * binding layouts.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch (layoutId) {
            case org.obvaren.wyl.R.layout.activity_main_home:
                return org.obvaren.wyl.databinding.ActivityMainHomeBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_search_new:
                return org.obvaren.wyl.databinding.ActivitySearchNewBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_search_result:
                return org.obvaren.wyl.databinding.ActivitySearchResultBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.fragment1:
                return org.obvaren.wyl.databinding.Fragment1Binding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.fragment4:
                return org.obvaren.wyl.databinding.Fragment4Binding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.popupwindow_home_wyq:
                return org.obvaren.wyl.databinding.PopupwindowHomeWyqBinding.bind(view, bindingComponent);
        }
        return null;
    }

    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final int code = tag.hashCode();
        switch (code) {
            case -936062293: {
                if (tag.equals("layout/activity_main_home_0")) {
                    return org.obvaren.wyl.R.layout.activity_main_home;
                }
                break;
            }
            case -215088635: {
                if (tag.equals("layout/activity_search_new_0")) {
                    return org.obvaren.wyl.R.layout.activity_search_new;
                }
                break;
            }
            case -1325310118: {
                if (tag.equals("layout/activity_search_result_0")) {
                    return org.obvaren.wyl.R.layout.activity_search_result;
                }
                break;
            }
            case 391505901: {
                if (tag.equals("layout/fragment1_0")) {
                    return org.obvaren.wyl.R.layout.fragment1;
                }
                break;
            }
            case 391508784: {
                if (tag.equals("layout/fragment4_0")) {
                    return org.obvaren.wyl.R.layout.fragment4;
                }
                break;
            }
            case -709169304: {
                if (tag.equals("layout/popupwindow_home_wyq_0")) {
                    return org.obvaren.wyl.R.layout.popupwindow_home_wyq;
                }
                break;
            }
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    private static class InnerBrLookup {
        static String[] sKeys = new String[]{"_all"};
    }
}
