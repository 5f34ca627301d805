/*
 * Holds one cart row with its spec text, spec id, title and product id, all Strings with no
 * validation and null until set.
 */
package com.entity;

/** A goods row (child) of the shopping cart. */
public class ShoppingCarChildEntity {
    private String spec_info;
    /**
     * Identifies the chosen spec separately from spec_info, so the two can disagree if they are
     * set independently.
     */
    private String specid;
    private String title;
    private String product_id;

    public String getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(String spec_info) {
        this.spec_info = spec_info;
    }

    public String getSpecid() {
        return specid;
    }

    public void setSpecid(String specid) {
        this.specid = specid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
