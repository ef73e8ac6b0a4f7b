package com.brilatix.modules.articleview.typed.di;

/**
 * An empty class with no members.
 */
public final class DaggerArticleViewComponent$Factory_IA {}
