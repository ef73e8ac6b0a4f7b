package com.brilatix.modules.articleview.universal.di;

/**
 * Empty marker type, passed only as null to tell the component constructor apart.
 */
public final class DaggerUniversalArticleViewComponent_IA {}
