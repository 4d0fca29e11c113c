package com.ralnebex.talroren;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
