/*
 * Maps layouts to the binding classes generated for the app's data-bound layouts. getDataBinder
 * switches on a layout id and calls that layout's static bind(view, component). getLayoutId turns
 * a root view's tag string into the same layout id by switching on the string's hash, then
 * comparing the full text. convertBrIdToString turns a binding-resource id into its name from a
 * fixed key table. None of the methods changes any state, so they can be called in any order, and
 * an unknown id or tag gives null or 0 instead of an exception.
 */
package android.databinding;

/**
 * Finds the binding class of a layout, as the data-binding compiler writes it for the app's
 * binding layouts.
 */
class DataBinderMapper {
    /**
     * Minimum SDK level recorded with the mapping; no method in this class reads it.
     */
    final static int TARGET_MIN_SDK = 16;

    /**
     * The mapper holds no instance state, so any instance behaves like any other.
     */
    public DataBinderMapper() {
    }

    /**
     * Each case wraps a view that is already inflated instead of inflating a new one, and passes
     * the component through unchanged. A newly data-bound layout needs a case here and a matching
     * one in getLayoutId, otherwise binding it returns null.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch (layoutId) {
            case org.obvaren.wyl.R.layout.activity_apply_classify:
                return org.obvaren.wyl.databinding.ActivityApplyClassifyBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_apply_detail:
                return org.obvaren.wyl.databinding.ActivityApplyDetailBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_category_doctory:
                return org.obvaren.wyl.databinding.ActivityCategoryDoctoryBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_doctor_add:
                return org.obvaren.wyl.databinding.ActivityDoctorAddBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_doctor_apply:
                return org.obvaren.wyl.databinding.ActivityDoctorApplyBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_doctor_category:
                return org.obvaren.wyl.databinding.ActivityDoctorCategoryBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_doctor_secondary_classify:
                return org.obvaren.wyl.databinding.ActivityDoctorSecondaryClassifyBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_login:
                return org.obvaren.wyl.databinding.ActivityLoginBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_logistics:
                return org.obvaren.wyl.databinding.ActivityLogisticsBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_main_home:
                return org.obvaren.wyl.databinding.ActivityMainHomeBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_marketing:
                return org.obvaren.wyl.databinding.ActivityMarketingBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_member_wyl:
                return org.obvaren.wyl.databinding.ActivityMemberWylBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_order_manage_search:
                return org.obvaren.wyl.databinding.ActivityOrderManageSearchBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_order_manager:
                return org.obvaren.wyl.databinding.ActivityOrderManagerBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_pay_success:
                return org.obvaren.wyl.databinding.ActivityPaySuccessBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_pay_success_order_details:
                return org.obvaren.wyl.databinding.ActivityPaySuccessOrderDetailsBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_search_new:
                return org.obvaren.wyl.databinding.ActivitySearchNewBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.activity_search_result:
                return org.obvaren.wyl.databinding.ActivitySearchResultBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.dialog_shopping_changetype:
                return org.obvaren.wyl.databinding.DialogShoppingChangetypeBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.dialog_shopping_changetype_activity:
                return org.obvaren.wyl.databinding.DialogShoppingChangetypeActivityBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.fragment1:
                return org.obvaren.wyl.databinding.Fragment1Binding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.fragment4:
                return org.obvaren.wyl.databinding.Fragment4Binding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.fragment_apply:
                return org.obvaren.wyl.databinding.FragmentApplyBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.fragment_fragment_appoint_coupon:
                return org.obvaren.wyl.databinding.FragmentFragmentAppointCouponBinding.bind(view, bindingComponent);
            case org.obvaren.wyl.R.layout.popupwindow_home_wyq:
                return org.obvaren.wyl.databinding.PopupwindowHomeWyqBinding.bind(view, bindingComponent);
        }
        // A layout without data binding falls through to null, so callers must check the result
        // before using it.
        return null;
    }

    /**
     * Overload for layouts whose root is several views; none of the mapped layouts takes that
     * form, so every id gives null.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        return null;
    }

    /**
     * Expects tags shaped like "layout/activity_login_0". The trailing "_0" is part of the
     * compared text, so a tag with any other suffix finds no match.
     */
    int getLayoutId(String tag) {
        // An untagged view is not a binding root, and 0 is never a valid resource id, so 0 means
        // "no layout".
        if (tag == null) {
            return 0;
        }
        // The int switch narrows a tag to one candidate cheaply. The equals inside each case
        // rejects a different string that happens to share the hash. If a layout is renamed, both
        // the string and its hash constant must change together, or the tag falls through to 0.
        final int code = tag.hashCode();
        switch (code) {
            case 904504113: {
                if (tag.equals("layout/activity_apply_classify_0")) {
                    return org.obvaren.wyl.R.layout.activity_apply_classify;
                }
                // Reached only when the hash matched but the text did not; it leaves the switch so
                // the method ends at the final return 0.
                break;
            }
            case 1063841982: {
                if (tag.equals("layout/activity_apply_detail_0")) {
                    return org.obvaren.wyl.R.layout.activity_apply_detail;
                }
                break;
            }
            case -301719499: {
                if (tag.equals("layout/activity_category_doctory_0")) {
                    return org.obvaren.wyl.R.layout.activity_category_doctory;
                }
                break;
            }
            case 1352960765: {
                if (tag.equals("layout/activity_doctor_add_0")) {
                    return org.obvaren.wyl.R.layout.activity_doctor_add;
                }
                break;
            }
            case -824703030: {
                if (tag.equals("layout/activity_doctor_apply_0")) {
                    return org.obvaren.wyl.R.layout.activity_doctor_apply;
                }
                break;
            }
            case -305794780: {
                if (tag.equals("layout/activity_doctor_category_0")) {
                    return org.obvaren.wyl.R.layout.activity_doctor_category;
                }
                break;
            }
            case 405818005: {
                if (tag.equals("layout/activity_doctor_secondary_classify_0")) {
                    return org.obvaren.wyl.R.layout.activity_doctor_secondary_classify;
                }
                break;
            }
            case -237232145: {
                if (tag.equals("layout/activity_login_0")) {
                    return org.obvaren.wyl.R.layout.activity_login;
                }
                break;
            }
            case -1786546791: {
                if (tag.equals("layout/activity_logistics_0")) {
                    return org.obvaren.wyl.R.layout.activity_logistics;
                }
                break;
            }
            case -936062293: {
                if (tag.equals("layout/activity_main_home_0")) {
                    return org.obvaren.wyl.R.layout.activity_main_home;
                }
                break;
            }
            case 411348204: {
                if (tag.equals("layout/activity_marketing_0")) {
                    return org.obvaren.wyl.R.layout.activity_marketing;
                }
                break;
            }
            case -713626847: {
                if (tag.equals("layout/activity_member_wyl_0")) {
                    return org.obvaren.wyl.R.layout.activity_member_wyl;
                }
                break;
            }
            case -2098474921: {
                if (tag.equals("layout/activity_order_manage_search_0")) {
                    return org.obvaren.wyl.R.layout.activity_order_manage_search;
                }
                break;
            }
            case 1049531010: {
                if (tag.equals("layout/activity_order_manager_0")) {
                    return org.obvaren.wyl.R.layout.activity_order_manager;
                }
                break;
            }
            case -1480046734: {
                if (tag.equals("layout/activity_pay_success_0")) {
                    return org.obvaren.wyl.R.layout.activity_pay_success;
                }
                break;
            }
            case -1384441468: {
                if (tag.equals("layout/activity_pay_success_order_details_0")) {
                    return org.obvaren.wyl.R.layout.activity_pay_success_order_details;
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
            case -1928208736: {
                if (tag.equals("layout/dialog_shopping_changetype_0")) {
                    return org.obvaren.wyl.R.layout.dialog_shopping_changetype;
                }
                break;
            }
            case -1604004208: {
                if (tag.equals("layout/dialog_shopping_changetype_activity_0")) {
                    return org.obvaren.wyl.R.layout.dialog_shopping_changetype_activity;
                }
                break;
            }
            // The fragment1 and fragment4 tags differ only in the digit three characters from the
            // end ('4' - '1' = 3), so their hashes differ by 3 × 31² = 2883, which is exactly the
            // gap between this constant and the next case's.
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
            case -2121997067: {
                if (tag.equals("layout/fragment_apply_0")) {
                    return org.obvaren.wyl.R.layout.fragment_apply;
                }
                break;
            }
            case 1022466042: {
                if (tag.equals("layout/fragment_fragment_appoint_coupon_0")) {
                    return org.obvaren.wyl.R.layout.fragment_fragment_appoint_coupon;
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
        // Any tag not listed above, including an empty one, maps to 0.
        return 0;
    }

    /**
     * The bounds check keeps negative or too-large ids from throwing
     * ArrayIndexOutOfBoundsException. With a one-entry table, only id 0 gives a name.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * The nested holder's static array is built only when the JVM first initialises this class,
     * which is the first time convertBrIdToString uses it.
     */
    private static class InnerBrLookup {
        /**
         * Indexed by binding-resource id; index 0 is "_all".
         */
        static String[] sKeys = new String[]{"_all"};
    }
}
