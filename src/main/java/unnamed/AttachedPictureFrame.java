/*
 * Holds an attached picture frame with the id "APIC": a MIME type, a description, a picture type
 * code and the raw picture bytes. Equality and hashing use all four fields, treating the
 * description as nullable and comparing the byte array by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class AttachedPictureFrame extends Id3Frame {

  public final String mimeType;
  public final String description;
  public final byte[] pictureData;
  public final int pictureType;

  /**
   * Construct a new instance.
   *
   * @param mimeType The mime type.
   * @param description A description.
   * @param pictureType The type of the picture.
   * @param pictureData Contents of the picture.
   */
  public AttachedPictureFrame(
      String mimeType, String description, int pictureType, byte[] pictureData) {
    super("APIC");
    this.mimeType = mimeType;
    this.description = description;
    this.pictureType = pictureType;
    this.pictureData = pictureData;
  }

  @Override
  public void writeTo(ByteWriter writer) {
    // Only the type code and picture bytes go to the writer; the MIME type and description are not
    // written here.
    writer.writeBytes(pictureType, pictureData);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    AttachedPictureFrame other = (AttachedPictureFrame) obj;
    // mimeType is dereferenced directly, so it must be non-null for equals to work; description
    // may be null.
    return pictureType == other.pictureType
        && mimeType.equals(other.mimeType)
        && Objects.equals(description, other.description)
        && Arrays.equals(pictureData, other.pictureData);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal frames get equal hashes. Arrays.hashCode uses the
    // array's content, not its identity.
    int result = 17;
    result = 31 * result + pictureType;
    result = 31 * result + mimeType.hashCode();
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + Arrays.hashCode(pictureData);
    return result;
  }

  @Override
  public String toString() {
    // The picture type and bytes are left out of the text.
    return id + ": mimeType=" + mimeType + ", description=" + description;
  }
}
