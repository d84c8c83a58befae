/*
 * Concrete binding for dialog_clicen. It locates the root RelativeLayout plus five views by id and
 * hands them to the parent constructor, and it keeps a single dirty flag. No expression reads a
 * variable, so executeBindings only clears that flag and setting the listener only stores it.
 * hasPendingBindings therefore reports true from construction until the first executeBindings
 * pass.
 */
package com.velnerel.screencasti.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnerel.screencasti.BR;
import com.velnerel.screencasti.R;

@SuppressWarnings("unchecked")
public class DialogClicenBindingImpl extends DialogClicenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids fill
        // slots 1 to 5 and the array needs 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.emy_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogClicenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 6-entry array laid out by sViewsWithIds, which the
        // private constructor then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogClicenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; slots 3, 5, 4, 2, 1 are passed
        // in the order the parent constructor takes cancel, emyLayout, layout, title and
        // topLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which makes the first executeBindings
        // pass run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; after construction 0x2
                // is the only bit this class ever sets, replacing the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // onDeviceClickListener is the only variable this layout accepts. Any other id returns false so the
        // caller can tell the variable was not applied.
        if (BR.onDeviceClickListener == variableId) {
            setOnDeviceClickListener((com.velnerel.screencasti.module.link.LinkVm.OnDeviceClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnDeviceClickListener(@Nullable com.velnerel.screencasti.module.link.LinkVm.OnDeviceClickListener OnDeviceClickListener) {
        // Only stores the listener: it sets no dirty bit and requests no rebind, and
        // executeBindings reads nothing from it.
        this.mOnDeviceClickListener = OnDeviceClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported and no rebind
        // follows from one.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass, because there are no view values to
        // update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
