package co.rallaro.sdk.ui.fragments;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import co.rallaro.sdk.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import timber.log.Timber;

/**
 * Base for the auth screens: the host activity must implement AuthFragmentListener, and subclasses
 * supply the layout through getLayoutId().
 */
public abstract class AuthFragment extends Fragment implements TextView.OnEditorActionListener {
    public AuthFragmentListener listener;

    /**
     * Walks up to two levels of the view hierarchy looking for a {@link TextInputLayout} in the given view's ancestry.
     */
    private TextInputLayout getTextInputLayout(TextInputEditText textInputEditText) {
        View view = textInputEditText;
        // Two levels covers an edit text nested one wrapper deep inside a TextInputLayout; any
        // deeper layout yields null.
        for (int x = 0; x < 2; x++) {
            ViewParent viewParent = view.getParent();

            if (viewParent instanceof TextInputLayout) {
                return (TextInputLayout) viewParent;
            }

            // A non-View parent such as the view root throws ClassCastException here, so this
            // lookup only suits views inside the fragment layout.
            view = (View) viewParent;
        }

        return null;
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // Fails fast during attach so that later listener calls never run against a host
            // lacking the callbacks.
            listener = (AuthFragmentListener) context;
        } catch (ClassCastException e) {
            Timber.e(new Exception(e));
            throw new ClassCastException(context.toString()
                    + " must implement AuthFragmentListener");
        }
    }

    @CallSuper
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public void onFailure() {
        // Skips the toast once the fragment is detached or the activity is closing, when no window
        // should show it.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toast.makeText(getActivity(), "Failed", Toast.LENGTH_LONG).show();
        }
    }

    public void onSuccess() {
    }

    public void setBusy(TextView view) {
        setBusy(view, true);
    }

    /**
     * Sets an edit text error on any parent text input layout, clears it once the text changes,
     * and optionally focuses the view.
     */
    public void setError(TextInputEditText textInputEditText, String error,
                            boolean focus) {
        final TextInputLayout parent = getTextInputLayout(textInputEditText);

        if (parent != null) {
            parent.setError(error);
        }

        final TextInputEditText view = textInputEditText;

        // remove error when they input something else
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deferred to a later main-thread pass so the listener is not removed while the
                // edit text is still dispatching to its watchers.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (parent != null) {
                        parent.setError(null);
                    }

                    // Here this is the TextWatcher, since a lambda keeps the enclosing this, so
                    // each watcher clears the error once and then removes itself.
                    view.removeTextChangedListener(TextWatcher.class.cast(this));
                });
            }
        });

        if (focus) {
            view.requestFocus();
        }
    }

    public void setBusy(TextView view, boolean bool) {
        // Index 2 is the end drawable in the relative order start, top, end, bottom; a busy
        // spinner is expected there.
        Drawable drawable = view.getCompoundDrawablesRelative()[2];

        if (drawable instanceof Animatable) {
            if (bool) {
                ((Animatable) drawable.mutate()).start();
            } else {
                // Leaving the busy state swaps in a fresh drawable rather than stopping the
                // animation, so the next start runs from the beginning.
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_chevron_to_spinner_white_24sp, 0);
            }
        }

        // Disabling the view while busy blocks repeat taps until setBusy(view, false) is called.
        view.setEnabled(!bool);
    }

    public boolean validate() {
        return true;
    }
}
