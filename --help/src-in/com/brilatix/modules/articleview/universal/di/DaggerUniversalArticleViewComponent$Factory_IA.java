package com.brilatix.modules.articleview.universal.di;

/**
 * Empty marker type, passed only as null to tell the Factory constructor apart.
 */
public final class DaggerUniversalArticleViewComponent$Factory_IA {}
