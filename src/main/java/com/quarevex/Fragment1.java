/*
 * Inflates the home tab through data binding and, only for a logged-in user, hands the binding to
 * SignIn to load the sign-in data.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.BaseFragment;
import com.common.UserUntil;
import com.module.SignIn.SignIn;

import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.Fragment1Binding;

/**
 * The home tab. A logged-in user gets the daily sign-in popup.
 */
public class Fragment1 extends BaseFragment {
    private Fragment1Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field so onActivityCreated can pass it on.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment1, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding is already set; a logged-out user triggers no
        // request.
        if (UserUntil.isLogin(context)) {
            new SignIn(context, binding).initData();
        }
    }
}
