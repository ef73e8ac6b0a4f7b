package com.brilatix.mobileaccess.data.mobileaccess.entities;

/**
 * Card states as this module models them.
 */
public enum CardStatus {
   ACTIVE,
   PENDING,
   REQUESTED
}
