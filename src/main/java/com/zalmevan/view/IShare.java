package com.zalmevan.view;

/**
 * The share target that stays inside the app.
 */
public interface IShare {
    void shareIndustryCircle();
}
