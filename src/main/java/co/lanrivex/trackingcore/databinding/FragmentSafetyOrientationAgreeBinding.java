/*
 * Declares the data-binding contract for a safety orientation agreement screen: consent and
 * signature checkboxes, a signature pad with a clear button, text labels, two guidelines and an
 * included bottom section. The class is abstract; a concrete binding implements setSafetyConfig
 * and setIsNextButtonEnabled, while the getters simply return the public m-prefixed fields.
 * Instances come from the inflate and bind factories, whose non-deprecated overloads route through
 * the deprecated ones into ViewDataBinding with this layout's id.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.model.SafetyConfig;

import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class FragmentSafetyOrientationAgreeBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox consentCheckbox;

    @NonNull
    public final CheckBox digitalSignatureCheckbox;

    @NonNull
    public final Guideline end;

    @NonNull
    public final ConstraintLayout safetyAgreeMenu;

    /**
     * Binding of an included layout, so the bottom section's own views are reached through this
     * field.
     */
    @NonNull
    public final SafetyOrientationBottomBinding safetyBottom;

    @NonNull
    public final TextView safetyOrientationAgreeTv;

    @NonNull
    public final TextView signHereTv;

    @NonNull
    public final SignaturePad signature;

    @NonNull
    public final ImageButton signatureClearBtn;

    @NonNull
    public final Guideline start;

    @NonNull
    public final TextView stepFiveTv;

    /**
     * Nothing in this class assigns it, so it holds null until a subclass or caller does;
     * getSafetyConfig returns it unchanged.
     */
    public SafetyConfig mSafetyConfig;

    /**
     * Boxed and possibly null; unboxing the getter result without a check throws a
     * NullPointerException.
     */
    public Boolean mIsNextButtonEnabled;

    /**
     * localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields;
     * the views arrive already resolved, so this only stores them.
     */
    public FragmentSafetyOrientationAgreeBinding(Object _bindingComponent, View _root, int localFieldCount, CheckBox consentCheckbox, CheckBox digitalSignatureCheckbox, Guideline end, ConstraintLayout safetyAgreeMenu, SafetyOrientationBottomBinding safetyBottom, TextView safetyOrientationAgreeTv, TextView signHereTv, SignaturePad signature, ImageButton signatureClearBtn, Guideline start, TextView stepFiveTv) {
        super(_bindingComponent, _root, localFieldCount);
        this.consentCheckbox = consentCheckbox;
        this.digitalSignatureCheckbox = digitalSignatureCheckbox;
        this.end = end;
        this.safetyAgreeMenu = safetyAgreeMenu;
        this.safetyBottom = safetyBottom;
        this.safetyOrientationAgreeTv = safetyOrientationAgreeTv;
        this.signHereTv = signHereTv;
        this.signature = signature;
        this.signatureClearBtn = signatureClearBtn;
        this.start = start;
        this.stepFiveTv = stepFiveTv;
    }

    /**
     * Abstract so the concrete binding decides how the value reaches the views; null is allowed.
     */
    public abstract void setSafetyConfig(@Nullable SafetyConfig safetyConfig);

    @Nullable
    public SafetyConfig getSafetyConfig() {
        return mSafetyConfig;
    }

    public abstract void setIsNextButtonEnabled(@Nullable Boolean isNextButtonEnabled);

    public Boolean getIsNextButtonEnabled() {
        return mIsNextButtonEnabled;
    }

    public static FragmentSafetyOrientationAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched, but null is passed on as the component.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Resolves to the deprecated four-argument overload, so inflation ends in
        // ViewDataBinding.inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentSafetyOrientationAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is fetched, but null is passed on as the component.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With two arguments this resolves to the deprecated (inflater, component) overload, which
        // inflates with no parent and does not attach.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentSafetyOrientationAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSafetyOrientationAgreeBinding>inflateInternal(inflater, R.layout.fragment_safety_orientation_agree, null, false, component);
    }

    @Deprecated
    public static FragmentSafetyOrientationAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the data-binding runtime choose the concrete binding class to
        // instantiate.
        return ViewDataBinding.<FragmentSafetyOrientationAgreeBinding>inflateInternal(inflater, R.layout.fragment_safety_orientation_agree, root, attachToRoot, component);
    }

    public static FragmentSafetyOrientationAgreeBinding bind(@NonNull View view) {
        // The default component is fetched, but null is passed on as the component.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSafetyOrientationAgreeBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the three-argument static bind inherited from ViewDataBinding with this layout id;
        // the cast assumes that layout maps to a subclass of this type.
        return (FragmentSafetyOrientationAgreeBinding)bind(component, view, R.layout.fragment_safety_orientation_agree);
    }
}
