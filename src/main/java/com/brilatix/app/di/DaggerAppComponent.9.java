package com.brilatix.app.di;

import android.app.Application;
import com.renviren.di.GenericaComponent;
import com.renviren.view.GenericaFragment;
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponent;
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment;
import com.brilatix.core.modules.connectivity.warning.di.ConnectivityWarningDialogFragmentComponent;
import com.brilatix.core.modules.connectivity.warning.view.ConnectivityWarningDialogFragment;
import com.brilatix.livesafe.modules.action.di.TakeActionComponent;
import com.brilatix.livesafe.modules.action.view.TakeActionFragment;
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent;
import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment;
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent;
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment;
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent;
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment;
import com.brilatix.livesafe.modules.reports.di.ReportsComponent;
import com.brilatix.livesafe.modules.reports.view.ReportsFragment;
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent;
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog;
import com.brilatix.mobileaccess.modules.card.di.CardComponent;
import com.brilatix.mobileaccess.modules.card.view.CardFragment;
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent;
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment;
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent;
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment;
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent;
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment;
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent;
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment;
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent;
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment;
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent;
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment;
import com.brilatix.mobileaccess.modules.swiftconnect.di.SCMobileAccessComponent;
import com.brilatix.mobileaccess.modules.swiftconnect.view.SwiftConnectLandFragment;
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponent;
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment;
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponent;
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet;
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponent;
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment;
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponent;
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment;
import com.brilatix.orderahead.modules.inperson.di.InPersonComponent;
import com.brilatix.orderahead.modules.inperson.view.InPersonFragment;
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent;
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment;
import com.brilatix.orderahead.modules.menu.di.MenuComponent;
import com.brilatix.orderahead.modules.menu.view.MenuFragment;
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent;
import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment;
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent;
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment;
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent;
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment;
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthComponent;
import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

// Nested factories that create each feature subcomponent, and the builder that supplies the application.
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Final, so it never changes once the root exists. Through the builder it is never null, because
   * build() rejects a missing application before construction.
   */
  public final Application application;

  /**
   * Static nested classes have no enclosing instance, so every factory below must be handed this
   * reference explicitly. Each subcomponent created through a factory receives this same root, not
   * a new graph.
   */
  public final DaggerAppComponent appComponent = this;

  /**
   * The root needs exactly one input, the Application. The field is public, so it can also be set
   * without the setter's null check.
   */
  public static final class Builder implements AppComponent.Builder {
    public Application application;

    public Builder() {
    }

    @Override
    public AppComponent.Builder application(Application application) {
      // A null argument throws NullPointerException before the field changes. A later call
      // replaces the earlier application. Returning this lets the setter and build() be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application if application(...) was never called.
      // Writing the public field directly skips the null check in application(...) but not this
      // one.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() call returns a new root, so building twice gives two separate graphs. The
      // builder keeps its application afterwards and can be reused.
      return new DaggerAppComponent(application);
    }
  }

  /**
   * Keyed by ConfirmationBottomSheetDialog rather than a fragment. The dialog instance is what the
   * subcomponent is built around.
   */
  public static final class DialogBottomSheetComponentFactory implements DialogBottomSheetComponent.Factory {
    public final DaggerAppComponent appComponent;

    /**
     * The root is stored as given and is not null-checked here. A factory holds nothing but this
     * reference, so one instance can serve any number of create calls.
     */
    public DialogBottomSheetComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DialogBottomSheetComponent create(ConfirmationBottomSheetDialog bottomSheetDialog) {
      // A null dialog throws NullPointerException before anything is constructed. There is no
      // caching, so every call yields a fresh subcomponent and each dialog gets its own.
      Preconditions.checkNotNull(bottomSheetDialog);
      return new DialogBottomSheetComponentImpl(appComponent, bottomSheetDialog);
    }
  }

  /**
   * This factory and every one below follow one rule: reject a null fragment with
   * NullPointerException, then pair that fragment with the shared root in a new subcomponent.
   * Changing one factory's argument type also changes the matching component's Factory interface
   * it implements.
   */
  public static final class SCMobileAccessComponentFactory implements SCMobileAccessComponent.Factory {
    public final DaggerAppComponent appComponent;

    public SCMobileAccessComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Two calls with the same fragment produce two distinct subcomponents. Callers that need one
     * per fragment must keep the result themselves.
     */
    @Override
    public SCMobileAccessComponent create(SwiftConnectLandFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SCMobileAccessComponentImpl(appComponent, fragment);
    }
  }

  public static final class DallanexCardComponentFactory implements DallanexCardComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DallanexCardComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DallanexCardComponent create(DallanexCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DallanexCardComponentImpl(appComponent, fragment);
    }
  }

  public static final class DallanexRegisterComponentFactory implements DallanexRegisterComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DallanexRegisterComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DallanexRegisterComponent create(DallanexRegisterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DallanexRegisterComponentImpl(appComponent, fragment);
    }
  }

  public static final class DallanexPinComponentFactory implements DallanexPinComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DallanexPinComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DallanexPinComponent create(DallanexPinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DallanexPinComponentImpl(appComponent, fragment);
    }
  }

  public static final class RequestAccessComponentFactory implements RequestAccessComponent.Factory {
    public final DaggerAppComponent appComponent;

    public RequestAccessComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RequestAccessComponent create(RequestAccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RequestAccessComponentImpl(appComponent, fragment);
    }
  }

  public static final class ProxyMobileAccessComponentFactory implements ProxyMobileAccessComponent.Factory {
    public final DaggerAppComponent appComponent;

    public ProxyMobileAccessComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProxyMobileAccessComponent create(ProxyMobileAccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProxyMobileAccessComponentImpl(appComponent, fragment);
    }
  }

  public static final class SsoAuthComponentFactory implements SsoAuthComponent.Factory {
    public final DaggerAppComponent appComponent;

    public SsoAuthComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SsoAuthComponent create(SsoAuthFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SsoAuthComponentImpl(appComponent, fragment);
    }
  }

  public static final class InPersonComponentFactory implements InPersonComponent.Factory {
    public final DaggerAppComponent appComponent;

    public InPersonComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InPersonComponent create(InPersonFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InPersonComponentImpl(appComponent, fragment);
    }
  }

  public static final class MenuItemComponentFactory implements MenuItemComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MenuItemComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MenuItemComponent create(MenuItemFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MenuItemComponentImpl(appComponent, fragment);
    }
  }

  public static final class CountryPickerComponentFactory implements CountryPickerComponent.Factory {
    public final DaggerAppComponent appComponent;

    public CountryPickerComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Unlike its neighbours, this factory takes a CountryPickerBottomSheet. The null check still
     * runs before the subcomponent is created.
     */
    @Override
    public CountryPickerComponent create(CountryPickerBottomSheet countryPickerBottomSheet) {
      Preconditions.checkNotNull(countryPickerBottomSheet);
      return new CountryPickerComponentImpl(appComponent, countryPickerBottomSheet);
    }
  }

  public static final class AddAddressDeliveryComponentFactory implements AddAddressDeliveryComponent.Factory {
    public final DaggerAppComponent appComponent;

    public AddAddressDeliveryComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AddAddressDeliveryComponent create(AddAddressDeliveryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddAddressDeliveryComponentImpl(appComponent, fragment);
    }
  }

  public static final class MenuComponentFactory implements MenuComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MenuComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MenuComponent create(MenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MenuComponentImpl(appComponent, fragment);
    }
  }

  public static final class PickUpComponentFactory implements PickUpComponent.Factory {
    public final DaggerAppComponent appComponent;

    public PickUpComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PickUpComponent create(PickUpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PickUpComponentImpl(appComponent, fragment);
    }
  }

  public static final class MainMenuComponentFactory implements MainMenuComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MainMenuComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainMenuComponent create(MainMenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainMenuComponentImpl(appComponent, fragment);
    }
  }

  public static final class DeliveryDetailsComponentFactory implements DeliveryDetailsComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DeliveryDetailsComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeliveryDetailsComponent create(DeliveryDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeliveryDetailsComponentImpl(appComponent, fragment);
    }
  }

  public static final class DeliveryComponentFactory implements DeliveryComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DeliveryComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeliveryComponent create(DeliveryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeliveryComponentImpl(appComponent, fragment);
    }
  }

  /**
   * The parent fragments for each feature area get their own subcomponent here. Child fragments
   * such as menu or pickup are created through separate factories with the same root, not through
   * this one.
   */
  public static final class OrderAheadParentComponentFactory implements OrderAheadParentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public OrderAheadParentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderAheadParentComponent create(OrderAheadParentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderAheadParentComponentImpl(appComponent, fragment);
    }
  }

  public static final class EmergencyOptionsComponentFactory implements EmergencyOptionsComponent.Factory {
    public final DaggerAppComponent appComponent;

    public EmergencyOptionsComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EmergencyOptionsComponent create(EmergencyOptionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EmergencyOptionsComponentImpl(appComponent, fragment);
    }
  }

  public static final class ReportIncidentComponentFactory implements ReportIncidentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public ReportIncidentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReportIncidentComponent create(ReportIncidentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportIncidentComponentImpl(appComponent, fragment);
    }
  }

  public static final class ReportsComponentFactory implements ReportsComponent.Factory {
    public final DaggerAppComponent appComponent;

    public ReportsComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReportsComponent create(ReportsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportsComponentImpl(appComponent, fragment);
    }
  }

  public static final class TakeActionComponentFactory implements TakeActionComponent.Factory {
    public final DaggerAppComponent appComponent;

    public TakeActionComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TakeActionComponent create(TakeActionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TakeActionComponentImpl(appComponent, fragment);
    }
  }

  public static final class LivesafeParentComponentFactory implements LivesafeParentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public LivesafeParentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LivesafeParentComponent create(LivesafeParentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LivesafeParentComponentImpl(appComponent, fragment);
    }
  }

  public static final class MobileAccessParentComponentFactory implements MobileAccessParentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MobileAccessParentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MobileAccessParentComponent create(MobileAccessParentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MobileAccessParentComponentImpl(appComponent, fragment);
    }
  }

  public static final class MobileAccessSwitchComponentFactory implements MobileAccessSwitchComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MobileAccessSwitchComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MobileAccessSwitchComponent create(MobileAccessSwitchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MobileAccessSwitchComponentImpl(appComponent, fragment);
    }
  }

  public static final class CardComponentFactory implements CardComponent.Factory {
    public final DaggerAppComponent appComponent;

    public CardComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CardComponent create(CardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CardComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Connectivity dialogs are keyed by their dialog fragment classes. As with the other factories,
   * a null argument fails before construction.
   */
  public static final class ConnectivityWarningDialogFragmentComponentFactory implements ConnectivityWarningDialogFragmentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public ConnectivityWarningDialogFragmentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConnectivityWarningDialogFragmentComponent create(ConnectivityWarningDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConnectivityWarningDialogFragmentComponentImpl(appComponent, fragment);
    }
  }

  public static final class NoConnectionDialogComponentFactory implements NoConnectionDialogComponent.Factory {
    public final DaggerAppComponent appComponent;

    public NoConnectionDialogComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NoConnectionDialogComponent create(NoConnectionDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NoConnectionDialogComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Same pattern as the factories above. The fragment type comes from the imported view package,
   * and null is rejected before the subcomponent exists.
   */
  public static final class GenericaComponentFactory implements GenericaComponent.Factory {
    public final DaggerAppComponent appComponent;

    public GenericaComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GenericaComponent create(GenericaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GenericaComponentImpl(appComponent, fragment);
    }
  }
}
