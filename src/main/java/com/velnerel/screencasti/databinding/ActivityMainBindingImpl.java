/*
 * Wires the six text views of the main layout to click handlers on the MainActivity held in the
 * page variable. setPage stores the activity, sets bit 0x2 and requests a rebind. executeBindings
 * later takes and clears the dirty bits under the lock. If the page bit or the full bit is set, it
 * points each view at a cached listener object that forwards the click to the matching activity
 * method. The constructor marks everything dirty, so the first pass always sets the listeners, and
 * the vm variable is only stored.
 */
package com.velnerel.screencasti.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnerel.screencasti.BR;
import com.velnerel.screencasti.module.main.MainActivity;
import com.velnerel.screencasti.module.main.MainVm;

/**
 * Binds the main screen: the six buttons (history, mine, video, picture, music, mirror) call the
 * page's click handlers. Bits: 0x1 vm, 0x2 page, 0x4 full invalidation.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * There are no included layouts and no id table, so mapBindings finds all seven views through
     * the binding tags in the layout, with the root in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // cached click listeners
    private OnClickListenerImpl mPageOnClickHisAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a non-null page and is then kept,
     * so later binds only swap the activity held inside it.
     */
    private OnClickListenerImpl1 mPageOnClickMineAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickMusicAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickPlayerAndroidViewViewOnClickListener;

    // runtime flag longs
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns an array of 7 views indexed by binding slot,
     * and the private constructor below casts each slot to its view type.
     */
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no observables, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker read from the layout, so after construction
        // the views carry no tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root, so DataBindingUtil can find it again from that view.
        setRootTag(root);
        // Sets the full bit and schedules a pass, so the listeners are applied even if setPage is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x4 alone already falls inside the 0x6 mask in
                // executeBindings, so it covers every binding in this class.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read uses the same lock as the setters, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is false for any id this layout does not declare, which tells the caller the
        // variable was not applied. A value of the wrong type for vm or page makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MainVm) variable);
        }
        else if (BR.page == variableId) {
            setPage((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MainVm Vm) {
        // No view reads the vm, so storing it requests no rebind.
        this.mVm = Vm;
    }
    @Override
    public void setPage(@Nullable MainActivity Page) {
        // The field is written before the dirty bit is set, so the pass that follows reads the new
        // activity. notifyPropertyChanged tells anyone observing this binding that page changed.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is nothing here that could mark a binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter that runs after this
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The page is read once into a local, so all six listeners get the same activity even if
        // setPage runs during this pass.
        MainActivity page = mPage;
        OnClickListenerImpl pageOnClickHis = null;
        OnClickListenerImpl1 pageOnClickMine = null;
        OnClickListenerImpl2 pageOnClickVideo = null;
        OnClickListenerImpl3 pageOnClickImage = null;
        OnClickListenerImpl4 pageOnClickMusic = null;
        OnClickListenerImpl5 pageOnClickPlayer = null;

        // 0x6 is the page bit 0x2 plus the full bit 0x4, and these are the only bits this class
        // ever sets.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null page the six locals stay null, and the calls below then pass null to
            // every view's setOnClickListener.
            if (page != null) {
            // Inside this block the page is non-null, so each setValue returns its own listener
            // and each local ends up non-null.
            if (mPageOnClickHisAndroidViewViewOnClickListener == null) {
                mPageOnClickHisAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // read __self::onClickHis
            pageOnClickHis = mPageOnClickHisAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickMineAndroidViewViewOnClickListener == null) {
                mPageOnClickMineAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            // read __self::onClickMine
            pageOnClickMine = mPageOnClickMineAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickVideoAndroidViewViewOnClickListener == null) {
                mPageOnClickVideoAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            // read __self::onClickVideo
            pageOnClickVideo = mPageOnClickVideoAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickImageAndroidViewViewOnClickListener == null) {
                mPageOnClickImageAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            // read __self::onClickImage
            pageOnClickImage = mPageOnClickImageAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickMusicAndroidViewViewOnClickListener == null) {
                mPageOnClickMusicAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            // read __self::onClickMusic
            pageOnClickMusic = mPageOnClickMusicAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickPlayerAndroidViewViewOnClickListener == null) {
                mPageOnClickPlayerAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            // read __self::onClickPlayer
            pageOnClickPlayer = mPageOnClickPlayerAndroidViewViewOnClickListener.setValue(page);
            }
            // Slots 1 to 6 receive, in order, the listeners for onClickHis, onClickMine,
            // onClickVideo, onClickImage, onClickMusic and onClickPlayer. This runs on every page
            // or full pass, so a listener set by an earlier page is always replaced.
            this.mboundView1.setOnClickListener(pageOnClickHis);
            this.mboundView2.setOnClickListener(pageOnClickMine);
            this.mboundView3.setOnClickListener(pageOnClickVideo);
            this.mboundView4.setOnClickListener(pageOnClickImage);
            this.mboundView5.setOnClickListener(pageOnClickMusic);
            this.mboundView6.setOnClickListener(pageOnClickPlayer);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the activity from the latest setValue; that activity stays reachable for as long
         * as a view keeps this listener.
         */
        private MainActivity value;
        public OnClickListenerImpl setValue(MainActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The click goes to the activity stored at the last bind, not to whatever page is
            // current when the user taps.
            this.value.onClickHis(arg0); 
        }
    }
    /**
     * Same scheme as OnClickListenerImpl, but the click is forwarded to onClickMine for the second
     * view.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private MainActivity value;
        public OnClickListenerImpl1 setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickMine(arg0); 
        }
    }
    /**
     * Same scheme, forwarding to onClickVideo for the third view.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private MainActivity value;
        public OnClickListenerImpl2 setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickVideo(arg0); 
        }
    }
    /**
     * Same scheme, forwarding to onClickImage for the fourth view.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private MainActivity value;
        public OnClickListenerImpl3 setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickImage(arg0); 
        }
    }
    /**
     * Same scheme, forwarding to onClickMusic for the fifth view.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private MainActivity value;
        public OnClickListenerImpl4 setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickMusic(arg0); 
        }
    }
    /**
     * Same scheme, forwarding to onClickPlayer for the sixth view.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private MainActivity value;
        public OnClickListenerImpl5 setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickPlayer(arg0); 
        }
    }
}
