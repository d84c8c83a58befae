/*
 * Binds the item_file layout to a MediaResourceEntity and a click listener. It exposes the
 * layout's single id view, content, and leaves the setters that push values into views to a
 * subclass. Instances come from inflate, which builds the layout, or from bind, which wraps a view
 * from that layout, after which the caller sets viewModel and onClickItem. Every overload routes
 * to ViewDataBinding with the item_file resource.
 */
package com.velnerel.screencasti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.widget.ShadowLayout;
import com.velnerel.screencasti.R;
import com.velnerel.screencasti.data.bean.MediaResourceEntity;

public abstract class ItemFileBinding extends ViewDataBinding {

    @NonNull
    public final ShadowLayout content;

    @Bindable
    protected MediaResourceEntity mViewModel;

    /**
     * Stays null until setOnClickItem is called, and getOnClickItem returns whatever was stored.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickItem;

    protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShadowLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    public abstract void setViewModel(@Nullable MediaResourceEntity viewModel);

    @Nullable
    public MediaResourceEntity getViewModel() {
        return mViewModel;
    }

    public abstract void setOnClickItem(@Nullable android.view.View.OnClickListener OnClickItem);

    @Nullable
    public android.view.View.OnClickListener getOnClickItem() {
        return mOnClickItem;
    }

    /**
     * With a parent and attachToRoot false, the parent only supplies layout parameters. With true,
     * the row is also added to it.
     */
    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
    }

    /**
     * The overload below casts its result, so the view must come from the item_file layout.
     */
    public static ItemFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFileBinding)bind(component, view, R.layout.item_file);
    }
}
