package com.entity;

/** A goods row (child) of the shopping cart. */
public class ShoppingCarChildEntity {
    private String spec_info;
    private String specid;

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
}
