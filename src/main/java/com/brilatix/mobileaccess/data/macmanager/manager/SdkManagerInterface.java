/*
 * Contract for an access SDK wrapper. Its methods start the SDK with a callback, submit an
 * invitation code, read active credentials, run the overall flow, and check card status. Every
 * method except startup takes an optional parent view and the current card list.
 */
package com.brilatix.mobileaccess.data.macmanager.manager;

import com.brilatix.macmanager.entities.CardEntity;
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SdkManagerInterface {
   /**
    * The action runs once the SDK has started.
    */
   void startUpSdk(@NotNull Function0<Unit> action);

   /**
    * The code and the view may be null, but the card list may not.
    */
   void submitInvitationCode(@Nullable String invitationCode, @Nullable MobileAccessParentContract.View view, @NotNull List<CardEntity> cards);

   void getActiveCredentials(@Nullable MobileAccessParentContract.View view, @NotNull List<CardEntity> cards);

   void sdkFlow(@Nullable MobileAccessParentContract.View view, @NotNull List<CardEntity> cards);

   void getCardStatus(@Nullable MobileAccessParentContract.View view, @NotNull List<CardEntity> cards);
}
