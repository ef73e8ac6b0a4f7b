/*
 * Hooks into view inflation to localize the menu of each inflated NavigationView. After the rest
 * of the chain creates the view, it scans the inflation attributes for one named "menu" and hands
 * that resource id, with the view's Menu, to ALInternal. Any other view, or a null view, passes
 * through untouched. Failures while reading attributes or localizing are logged as warnings
 * instead of stopping inflation, and the inflation result is returned as is.
 */
package app.sydalio;

import android.view.Menu;
import android.view.View;

import com.sydalio.android.ALInternal;
import com.google.android.material.navigation.NavigationView;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

import org.jetbrains.annotations.NotNull;

public class NavigationMenuInterceptor implements Interceptor {

    @NotNull
    @Override
    public InflateResult intercept(Chain chain) {
        InflateResult inflateResult = chain.proceed(chain.request());
        View view = inflateResult.view();

        if (view == null) {
            return inflateResult;
        }

        if (view instanceof NavigationView) {
            int menuId;
            try {
                for (int i = 0; i < inflateResult.attrs().getAttributeCount(); i++) {
                    String attributeName = inflateResult.attrs().getAttributeName(i);

                    if (attributeName.equals("menu")) {
                        // Yields 0 when the value is not a resource reference, and the next check
                        // skips that case.
                        menuId = inflateResult.attrs().getAttributeResourceValue(i, 0);

                        if (menuId != 0) {
                            Menu menu = ((NavigationView) view).getMenu();
                            ALInternal.getInstance().localizeMenuItems(menuId, menu);
                        }
                    }
                }
            } catch (Exception e) {
                SydalioLog.logWarn(ExceptionMessages.appendExceptionMessage(e, new StringBuilder("Error automatically translating navigation view menu: ")));
            }
        }

        return inflateResult;
    }

}
