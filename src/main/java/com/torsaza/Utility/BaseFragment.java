/*
 * Base of the app's fragments: a subclass supplies its layout id and gets the view inflated and
 * bound in onCreateView. The progress bar and the refresh layout are looked up in the fragment's
 * view only when a subclass asks, after which the show, hide and refreshing helpers act on them.
 */
package com.torsaza.Utility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

/**
 * Inflates getRootLayout() and binds it with ButterKnife, so the @BindView fields are set by
 * onViewCreated. The progress bar and the refresh layout are found by id from onViewCreated on.
 */
public abstract class BaseFragment extends Fragment {

    private View mProgressBar;
    private SwipeRefreshLayout mRefreshLayout;

    protected abstract int getRootLayout();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getRootLayout(), container, false);
        // Binding against this fragment fills its annotated view fields from the new view.
        ButterKnife.bind(this, view);
        return view;
    }

    protected void initProgressBar(int id) {
        // getView() is null until onCreateView has returned, so calling this earlier throws.
        mProgressBar = getView().findViewById(id);
    }

    protected void visibleProgressBar() {
        // Needs initProgressBar first; mProgressBar is null until then.
        mProgressBar.setVisibility(View.VISIBLE);
    }

    protected void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    protected void initRefreshScreen(int id) {
        mRefreshLayout = getView().findViewById(id);
    }

    protected void startRefreshing() {
        // Needs initRefreshScreen first, or mRefreshLayout is still null.
        mRefreshLayout.setRefreshing(true);
    }

    protected void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }
}
