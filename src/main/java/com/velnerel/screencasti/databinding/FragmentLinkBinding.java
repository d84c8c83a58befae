/*
 * Declares the binding type for the link fragment layout. It holds the close icon and top layout
 * as fields, plus three bindable variables (page, vm and a device click listener) with their
 * getters and the static factories. The setters are abstract, so the implementing class decides
 * what each change rebinds, while the getters only return the protected fields it writes. Every
 * inflate and bind path ends in ViewDataBinding with R.layout.fragment_link.
 */
package com.velnerel.screencasti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.screencasti.R;
import com.velnerel.screencasti.module.link.LinkFragment;
import com.velnerel.screencasti.module.link.LinkVm;

/**
 * Base binding for R.layout.fragment_link. It exposes the close icon and top layout and holds
 * the page, vm and device click listener variables.
 */
public abstract class FragmentLinkBinding extends ViewDataBinding {
	/**
	 * Final and assigned once in the constructor from a view the implementing class casts out of
	 * its slots.
	 */
	@NonNull
	public final ImageView imageClose;
	@NonNull
	public final ConstraintLayout topLayout;
	/**
	 * getPage returns this field, so setPage must write it for the getter to reflect the new
	 * fragment.
	 */
	@Bindable
	protected LinkFragment mPage;

	@Bindable
	protected LinkVm mVm;

	/**
	 * Its type is the listener interface nested in LinkVm, and the getter returns whatever was
	 * stored last, including null.
	 */
	@Bindable
	protected LinkVm.OnDeviceClickListener mOnDeviceClickListener;

	/**
	 * _localFieldCount is the number of observables the subclass can register.
	 */
	protected FragmentLinkBinding(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		ImageView imageClose,
		ConstraintLayout topLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageClose = imageClose;
		this.topLayout = topLayout;
	}

	/**
	 * The implementing class must store the value in mPage for getPage to return it.
	 */
	public abstract void setPage(
		@Nullable
		LinkFragment Page
	);

	/**
	 * Returns the last value passed to setPage, or null if none was set.
	 */
	@Nullable
	public LinkFragment getPage() {
		return mPage;
	}

	public abstract void setVm(
		@Nullable
		LinkVm Vm
	);

	@Nullable
	public LinkVm getVm() {
		// Returns null until setVm stores a value.
		return mVm;
	}

	public abstract void setOnDeviceClickListener(
		@Nullable
		LinkVm.OnDeviceClickListener OnDeviceClickListener
	);

	@Nullable
	public LinkVm.OnDeviceClickListener getOnDeviceClickListener() {
		// Returns the last listener stored, or null when none has been set.
		return mOnDeviceClickListener;
	}

	@NonNull
	public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
	                                             @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component held by DataBindingUtil, which is null unless one was set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
	                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true, the inflated layout is added to root. A null root gives it no
		// parent layout params.
		return ViewDataBinding.<FragmentLinkBinding>inflateInternal(inflater, R.layout.fragment_link, root,
			attachToRoot, component);
	}

	@NonNull
	public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes the default component on to the overload below, which inflates without a parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
	                                             @Nullable Object component) {
		// Inflates without a parent, so the result is never attached.
		return ViewDataBinding.<FragmentLinkBinding>inflateInternal(inflater, R.layout.fragment_link, null,
			false, component);
	}

	public static FragmentLinkBinding bind(@NonNull View view) {
		// Wraps a view that is already inflated instead of inflating a new layout.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentLinkBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of an inflated fragment_link layout.
		return (FragmentLinkBinding) bind(component, view, R.layout.fragment_link);
	}
}
