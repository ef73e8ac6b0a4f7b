package app.sydalio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import com.sydalio.android.ALDeviceUtil;
import com.sydalio.android.Sydalio;

import java.lang.reflect.Method;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

/**
 * Runs after ViewPump inflates a view and localizes the menu of a bottom navigation view.
 */
public class BottomNavigationInterceptor implements Interceptor {
    @Override
    public InflateResult intercept(Chain chain) {
        InflateResult result = chain.proceed(chain.request());
        View v = result.view();
        AttributeSet attrs = result.attrs();
        Context context = result.context();

        if(v == null) {
            return result;
        }
        boolean done = false;
        // Only FrameLayout views are passed to ALDeviceUtil.hasClassNamed; any other view is returned
        // untouched.
        if(v instanceof FrameLayout) {
            done = ALDeviceUtil.hasClassNamed(v.getClass(), "BottomNavigationView");
        }
        if(! done || attrs == null) {
            return result;
        }

        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attrVal = attrs.getAttributeValue(i);
            String attrName = attrs.getAttributeName(i);
            switch(attrName) {
                case "menu": {
                    try {
                        // getMenu is called by reflection; if it is missing or fails, the stack
                        // trace is printed and the view is still returned.
                        Method getMenu = v.getClass().getMethod("getMenu");
                        Menu menu = (Menu)getMenu.invoke(v);
                        // Yields 0 when the menu attribute is not a resource reference.
                        int menuId = attrs.getAttributeResourceValue(i, 0);
                        Sydalio.localizeBottomNavigationMenu(menuId, menu);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } break;
                default:{}
            }
        }

        return result;
    }
}
