package com.brilatix.modules.companydetails.view;

/**
 * Holds no members; it only carries the file-level name for the fragment.
 */
public final class CompanyDetailsFragmentKt {
}
