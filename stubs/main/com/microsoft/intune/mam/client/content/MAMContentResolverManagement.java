// Stand-in for the Intune MAM SDK's MAMContentResolverManagement: the SDK is not served here, so
// each helper hands straight on to the given framework ContentResolver.
package com.microsoft.intune.mam.client.content;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

public final class MAMContentResolverManagement {

    private MAMContentResolverManagement() {
    }

    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    public static InputStream openInputStream(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        return resolver.openInputStream(uri);
    }

    public static OutputStream openOutputStream(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        return resolver.openOutputStream(uri);
    }

    public static Uri insert(ContentResolver resolver, Uri uri, ContentValues values) {
        return resolver.insert(uri, values);
    }

    public static int delete(ContentResolver resolver, Uri uri, String where, String[] selectionArgs) {
        return resolver.delete(uri, where, selectionArgs);
    }

    public static String getType(ContentResolver resolver, Uri uri) {
        return resolver.getType(uri);
    }

    public static String[] getStreamTypes(ContentResolver resolver, Uri uri, String mimeTypeFilter) {
        return resolver.getStreamTypes(uri, mimeTypeFilter);
    }

    public static AssetFileDescriptor openAssetFileDescriptor(ContentResolver resolver, Uri uri, String mode)
            throws FileNotFoundException {
        return resolver.openAssetFileDescriptor(uri, mode);
    }

    public static AssetFileDescriptor openTypedAssetFileDescriptor(ContentResolver resolver, Uri uri,
            String mimeType, Bundle opts) throws FileNotFoundException {
        return resolver.openTypedAssetFileDescriptor(uri, mimeType, opts);
    }
}
