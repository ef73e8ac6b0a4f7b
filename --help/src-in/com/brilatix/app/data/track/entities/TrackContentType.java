package com.brilatix.app.data.track.entities;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant carries a human-readable label, read back through getDisplayName rather than
 * name().
 */
public enum TrackContentType {

	/**
	 * Event.
	 */
	EVENT("Event"),
	/**
	 * Deal.
	 */
	DEAL("Deal"),
	/**
	 * Post.
	 */
	POST("Post");

	@NotNull
	private final String displayName;

	TrackContentType(String displayName) {
		this.displayName = displayName;
	}

	@NotNull
	public final String getDisplayName() {
		return displayName;
	}
}
