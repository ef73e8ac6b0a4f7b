package com.brilatix.orderahead.data.di;

import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponentProvider;
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponentProvider;
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponentProvider;
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponentProvider;
import com.brilatix.orderahead.modules.inperson.di.InPersonComponentProvider;
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponentProvider;
import com.brilatix.orderahead.modules.menu.di.MenuComponentProvider;
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponentProvider;
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponentProvider;
import com.brilatix.orderahead.modules.pickup.di.PickUpComponentProvider;
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthComponentProvider;

/**
 * Merges every order-ahead screen's component provider, so one object can serve all of them;
 * adding a screen means adding its provider here.
 */
public interface OrderAheadComponentsProvider extends OrderAheadParentComponentProvider, DeliveryComponentProvider, DeliveryDetailsComponentProvider, MainMenuComponentProvider, PickUpComponentProvider, MenuComponentProvider, AddAddressDeliveryComponentProvider, CountryPickerComponentProvider, MenuItemComponentProvider, InPersonComponentProvider, SsoAuthComponentProvider {
}
