package app.sydalio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sydalio.android.ALDeviceUtil;
import com.sydalio.android.Sydalio;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public class TextAttributeInterceptor implements Interceptor {

    @Override
    public InflateResult intercept(Chain chain) {
        InflateResult inflateResult = chain.proceed(chain.request());
        View view = inflateResult.view();
        AttributeSet attributes = inflateResult.attrs();
        Context context = inflateResult.context();
        // Set when the view is not a TextView but ALDeviceUtil.hasClassNamed matches its class against
        // "TextInputLayout". Only the hint is applied to such views.
        boolean TextInputLayout = false;

        if (view instanceof TextView) {

        } else {
            if(view != null) {
                TextInputLayout = ALDeviceUtil.hasClassNamed(view.getClass(), "TextInputLayout");
            }
            // Views that are neither kind come back untouched.
            if (!TextInputLayout) {
                return inflateResult;
            }
        }
        if(attributes != null) {
            for (int i = 0; i < attributes.getAttributeCount(); i++) {

                int key = 0;
                String attributeValue = attributes.getAttributeValue(i);
                // Only values starting with "@" are resource references. Literal text has no
                // resource id, so it is skipped.
                if (attributeValue != null && attributeValue.startsWith("@")) {

                    String attributeName = attributes.getAttributeName(i);
                    switch (attributeName) {
                        case "android:text":
                        case "text":
                            // The text of a TextInputLayout is not set here, only its hint.
                            if (TextInputLayout) break;
                            key = attributes.getAttributeResourceValue(i, 0) ;
                            Sydalio.setText(view, key);
                            break;
                        case "android:hint":
                        case "hint":
                            key = attributes.getAttributeResourceValue(i, 0);
                            Sydalio.setHint(view, key);
                            break;
                        case "style":
                            if (TextInputLayout) break;
                            // text and hint set through the referenced style
                            TypedArray a = context.obtainStyledAttributes(attributes.getAttributeResourceValue(i, 0), new int[] {android.R.attr.text, android.R.attr.hint});

                            // The indices follow the order of the attr array above: 0 is text, 1
                            // is hint. A default of -1 means the style does not set that
                            // attribute.
                            int textResId = a.getResourceId(0, -1);
                            int hintResId = a.getResourceId(1, -1);

                            if(textResId > 0) {
                                Sydalio.setText(view, textResId);
                            }

                            if (hintResId > 0) {
                                Sydalio.setHint(view, hintResId);
                            }

                            // The TypedArray must be recycled once its values are read.
                            a.recycle();
                            break;
                    }
                }
            }
        }
        return inflateResult;
    }
}
