/*
 * Singleton function object that inflates FragmentArticleViewBinding wherever a factory taking an
 * inflater, optional parent and attach flag is expected.
 */
package com.brilatix.modules.articleview.base.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.databinding.FragmentArticleViewBinding

object BaseArticleViewFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentArticleViewBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentArticleViewBinding.inflate(layoutInflater, viewGroup, attachToRoot)

}
