package view;

import android.view.View;

import java.util.Objects;

import binding.ViewFinder;

public final class ViewHelper {
    // Checks the parent view, looks up the child through the finder and checks the result.
    public static View requireChildView(
            View fromView,
            String failureMessage,
            ViewFinder binder,
            int childId,
            String viewName) {
        Objects.requireNonNull(fromView, failureMessage);
        View childView = binder.findView(childId);
        // A missing child throws NullPointerException with viewName as the message; fromView is
        // only null-checked.
        Objects.requireNonNull(childView, viewName);
        return childView;
    }
}
