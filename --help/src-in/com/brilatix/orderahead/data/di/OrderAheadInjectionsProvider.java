package com.brilatix.orderahead.data.di;

import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryInjectionsProvider;
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerInjectionsProvider;
import com.brilatix.orderahead.modules.delivery.di.DeliveryInjectionsProvider;
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsInjectionsProvider;
import com.brilatix.orderahead.modules.inperson.di.InPersonInjectionsProvider;
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuInjectionsProvider;
import com.brilatix.orderahead.modules.menu.di.MenuInjectionsProvider;
import com.brilatix.orderahead.modules.menuitem.di.MenuItemInjectionsProvider;
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentInjectionsProvider;
import com.brilatix.orderahead.modules.pickup.di.PickUpInjectionsProvider;
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthInjectionsProvider;

/**
 * Merges every order-ahead screen's injections provider; this list mirrors
 * OrderAheadComponentsProvider and a new screen needs an entry in both.
 */
public interface OrderAheadInjectionsProvider extends OrderAheadParentInjectionsProvider, DeliveryInjectionsProvider, DeliveryDetailsInjectionsProvider, MainMenuInjectionsProvider, PickUpInjectionsProvider, MenuInjectionsProvider, AddAddressDeliveryInjectionsProvider, CountryPickerInjectionsProvider, MenuItemInjectionsProvider, InPersonInjectionsProvider, SsoAuthInjectionsProvider {
}
