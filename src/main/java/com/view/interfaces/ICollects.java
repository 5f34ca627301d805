package com.view.interfaces;

/**
 * Told when a collect (type 1) or uncollect (type 2) went through.
 */
public interface ICollects {
    void Collect(int type);
}
