package com.daltadex.teams.appshared.ui;

import com.bumptech.glide.request.RequestOptions;

/**
 * The generated request options that {@link GlideRequests} keeps as its default options.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
