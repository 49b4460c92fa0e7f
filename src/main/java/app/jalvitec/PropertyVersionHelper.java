package app.jalvitec;

import com.estimote.mgmtsdk.feature.settings.mapping.PropertyDescriptor;
import com.estimote.mgmtsdk.feature.settings.mapping.Version;

import java.util.ArrayList;

public final class PropertyVersionHelper {

    /**
     * The builder is finished here, so it should not be reused after this call.
     */
    public static void addAvailableFrom(int major, int minor, PropertyDescriptor.Builder builder,
            ArrayList descriptors) {

        Version version = new Version(major, minor);
        PropertyDescriptor<?> finished = builder.availableFrom(version).build();
        // The list is raw, so nothing checks the element type at compile time.
        descriptors.add(finished);
    }

}
