package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.boarding.Bag;
import ebt.framework.BR;
import ebt.framework.ResourceIds;

public class ImageGridBinding extends AbstractItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageOne;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageTwo;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageThree;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageFour;
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 7 and 8 are found by ID; slots 0 to 6 are the tagged root, the four images, the
        // title and the subtitle.
        viewsWithIds.put(ResourceIds.imageFrame, 7);
        viewsWithIds.put(ResourceIds.itemIcon, 8);
    }

    public ImageGridBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ImageGridBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Argument order must match the AbstractItemDetailBinding constructor: icon, frame, title,
        // subtitle.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageOne = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageOne.setTag(null);
        this.imageTwo = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.imageTwo.setTag(null);
        this.imageThree = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.imageThree.setTag(null);
        this.imageFour = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.imageFour.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setInfo(@Nullable final Bag Info) {
        // The model is stored before the dirty bit is set, so the pass that the bit triggers reads
        // this value.
        this.mModel = Info;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock; a setInfo that lands after this marks the binding
            // dirty again and gets its own pass.
            this.dirtyFlags = 0;
        }
        final Bag mappingModel = this.mModel;
        java.lang.String bagNumber = null;
        java.lang.String fullName = null;
        java.lang.String plane = null;
        int doubledVisibility = 0;
        int blankVisibility2 = 0;

        final long flag3 = dirtyFlags & 0x3L;
        if (flag3 != 0) {
            // A null model leaves all three strings null, which counts as no label data.
            if (mappingModel != null) {
                bagNumber = mappingModel.getLabelData();
                fullName = mappingModel.getLine2();
                plane = mappingModel.getLine1();
            }

            // Presence is judged by a null check alone.
            final boolean hasBagNumber = bagNumber != null;
            if (flag3 != 0) {
                if (hasBagNumber) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // The first pair of images shows without label data, the second pair with it
            doubledVisibility = hasBagNumber ? View.GONE : View.VISIBLE;
            blankVisibility2 = hasBagNumber ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.imageOne.setVisibility(doubledVisibility);
            this.imageTwo.setVisibility(doubledVisibility);
            this.imageThree.setVisibility(blankVisibility2);
            this.imageFour.setVisibility(blankVisibility2);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, and a
            // null value leaves the view empty.
            TextViewBindingAdapter.setText(this.title,
                    plane);
            TextViewBindingAdapter.setText(this.subtitle,
                    fullName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh, separate from the model bit 0x1; both pass the 0x3
            // test in executeBindings.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is cast to Bag, so another type throws ClassCastException; any other id
        // returns false.
        if (BR.info == variableId) {
            setInfo((Bag) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
