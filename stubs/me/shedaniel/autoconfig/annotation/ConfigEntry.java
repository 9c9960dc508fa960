// Stand-in for Cloth Config's @ConfigEntry.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public @interface ConfigEntry {
    @Retention(RetentionPolicy.RUNTIME)
    @interface Category { String value(); }

    @interface Gui {
        @Retention(RetentionPolicy.RUNTIME)
        @interface Tooltip {}

        @Retention(RetentionPolicy.RUNTIME)
        @interface TransitiveObject {}
    }
}
