package apps.screendy.utils;

/**
 * Adds no members, so every behaviour of this module comes from its superclass.
 */
public class SilverScreenerGlideModule extends j0.a_2 { }
