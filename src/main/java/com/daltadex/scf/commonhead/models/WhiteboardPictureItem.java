/*
 * Pairs a picture path with an Image as a Parcelable. Identity rests on the path alone: equals and
 * hashCode read only uri. The parcel layout writes uri and then image, and the same order is used
 * on the way back.
 */
package com.daltadex.scf.commonhead.models;

import java.util.Objects;

/**
 * Represent a picture item.
 */
public class WhiteboardPictureItem implements android.os.Parcelable {
    /**
     * Create a WhiteboardPictureItem object.
     */
    public WhiteboardPictureItem() {
       this(true);
    }
    
    /**
     * Create a WhiteboardPictureItem object.
     * @param partial initialize the properties as default value.
     */
    public WhiteboardPictureItem(boolean partial) {
      // uri and image already hold these values from their declarations, so passing true or false
      // produces equivalent objects.
      if (partial) {
        uri = "";
        image = null;
      }
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || (getClass() != obj.getClass())) {
            return false;
        }
        
        WhiteboardPictureItem s = (WhiteboardPictureItem) obj;
        
            // Since only uri is compared, a HashSet keeps just one of two items that share a path
            // but carry different images.
            return Objects.equals(uri, s.uri);
            
    }
    
    public int hashCode() {
        int result = 7;
        // In a worked example with a null uri, as a parcel can yield, the result is 31 * 7 + 31 =
        // 248.
        result = 31 * result + Objects.hash(uri);
      return result;
    }
    
    public String toString() {
      return String.format("WhiteboardPictureItem{uri=%s}", com.daltadex.scf.LogHelper.debugStringValue("uri", uri));
    }

    /** The path of the picture*/
    public String uri = "";
        
    
    /** The image of the picture; not part of equality. */
    public Image image;
        


    public WhiteboardPictureItem(android.os.Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
                    uri = (String) in.readValue(classLoader);

                    // The cast assumes that whatever writeToParcel stored for image is read back
                    // as an Image. A null image returns null.
                    image = (Image) in.readValue(classLoader);

          }

    public static final android.os.Parcelable.Creator<com.daltadex.scf.commonhead.models.WhiteboardPictureItem> CREATOR = new android.os.Parcelable.Creator<com.daltadex.scf.commonhead.models.WhiteboardPictureItem>() {
            @Override
            public com.daltadex.scf.commonhead.models.WhiteboardPictureItem createFromParcel(android.os.Parcel in) { return new com.daltadex.scf.commonhead.models.WhiteboardPictureItem(in); }
            @Override
            public com.daltadex.scf.commonhead.models.WhiteboardPictureItem[] newArray(int size) { return new com.daltadex.scf.commonhead.models.WhiteboardPictureItem[size]; }
        };

        @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
              dest.writeValue(uri);

              dest.writeValue(image);

          }

    }
