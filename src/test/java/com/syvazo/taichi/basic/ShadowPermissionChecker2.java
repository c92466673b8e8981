package com.syvazo.taichi.basic;

import android.Manifest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.permission.PermissionChecker2;

/**
 * PermissionChecker2.loadManifestPermissions reads every public field of Manifest.permission as a
 * permission name. On a phone they are all static String constants; under Robolectric the class
 * also carries an instance field of Robolectric's own, which that read cannot take. This does the
 * same read over the constants only.
 */
@Implements(PermissionChecker2.class)
public class ShadowPermissionChecker2 {
    /**
     * The PermissionChecker2 instance this shadow stands in for. Its manifestPermissions set is
     * filled directly.
     */
    @RealObject
    private PermissionChecker2 realObject;

    @Implementation
    protected void loadManifestPermissions() throws IllegalAccessException {
        for (Field field : Manifest.permission.class.getFields()) {
            // Only static fields are read, and field.get(null) is valid only for static fields.
            if (Modifier.isStatic(field.getModifiers())) {
                realObject.manifestPermissions.add((String) field.get(null));
            }
        }
    }
}
