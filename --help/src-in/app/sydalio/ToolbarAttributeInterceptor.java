package app.sydalio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toolbar;

import androidx.annotation.NonNull;

import com.sydalio.android.Sydalio;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public class ToolbarAttributeInterceptor implements Interceptor {

    @NonNull
    @Override
    public InflateResult intercept(Chain chain) {
        InflateResult inflateResult = chain.proceed(chain.request());
        View view = inflateResult.view();
        AttributeSet attributes = inflateResult.attrs();
        Context context = inflateResult.context();

        int key = 0;
        String attributeValue;

        if (view == null) {
            return inflateResult;
        }

        // Both the framework Toolbar and the androidx Toolbar are handled. Any other view comes
        // back untouched.
        if (!(view instanceof Toolbar) && !(view instanceof androidx.appcompat.widget.Toolbar)) {
            return inflateResult;
        }

        if(attributes != null) {
            for (int i = 0; i < attributes.getAttributeCount(); i++) {
                attributeValue = attributes.getAttributeValue(i);
                String attributeName = attributes.getAttributeName(i);

                // Only "@" values carry a resource id. Literal titles are skipped.
                if (attributeValue != null && attributeValue.startsWith("@")) {
                    switch (attributeName) {
                        // The same attribute can appear unprefixed or with the android or app
                        // namespace prefix, so all three forms are matched.
                        case "android:title":
                        case "app:title":
                        case "title":
                            key = attributes.getAttributeResourceValue(i, 0);
                            Sydalio.setActionBarTitle(view, key);
                            break;

                        case "android:subtitle":
                        case "app:subtitle":
                        case "subtitle":
                            key = attributes.getAttributeResourceValue(i, 0);
                            Sydalio.setActionBarSubTitle(view, key);
                            break;

                        case "style":
                            // title and subtitle set through the referenced style
                            TypedArray a = context.obtainStyledAttributes(attributes.getAttributeResourceValue(i, 0), new int[]{android.R.attr.title, android.R.attr.subtitle});

                            try {
                                // Index 0 is the title and index 1 is the subtitle, matching the
                                // attr array order. A default of -1 means the style does not set
                                // that attribute.
                                int titleResId = a.getResourceId(0, -1);
                                if (titleResId > 0) {
                                    Sydalio.setActionBarTitle(view, titleResId);
                                }

                                int subtitleResId = a.getResourceId(1, -1);
                                if (subtitleResId > 0) {
                                    Sydalio.setActionBarSubTitle(view, subtitleResId);
                                }
                            } catch (Exception e) {

                            } finally {
                                // The array is recycled here even when one of the setters throws.
                                a.recycle();
                            }
                            break;
                    }
                }
            }
        }
        return inflateResult;
    }
}
