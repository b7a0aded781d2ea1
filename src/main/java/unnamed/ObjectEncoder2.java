/*
 * Encodes objects by a fixed variant number: variants 1, 3 and 5 write a Map.Entry as its key and
 * then its value, each under its own pair of field constants. Variants 0, 2, 4, 6 and any other
 * number reject the object with EncodingException naming its type. The public constants are the
 * shared instances, one per variant.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

/** Shared encoders; {@code variant} selects a fallback that always fails or a map-entry encoder. */
public final class ObjectEncoder2 implements TypeEncoder {
    public static final ObjectEncoder2 NO_ENCODER_A = new ObjectEncoder2(0);
    public static final ObjectEncoder2 MAP_ENTRY_ENCODER_A = new ObjectEncoder2(1);
    public static final ObjectEncoder2 NO_ENCODER_B = new ObjectEncoder2(2);
    public static final ObjectEncoder2 MAP_ENTRY_ENCODER_B = new ObjectEncoder2(3);
    public static final ObjectEncoder2 NO_ENCODER_C = new ObjectEncoder2(4);
    public static final ObjectEncoder2 MAP_ENTRY_ENCODER_C = new ObjectEncoder2(5);
    public static final ObjectEncoder2 FALLBACK_ENCODER = new ObjectEncoder2(6);
    public final int variant;

    public ObjectEncoder2(int i) {
        this.variant = i;
    }

    /**
     * For the entry variants obj must be a Map.Entry and obj2 an EncoderContext, or the casts
     * throw ClassCastException; for the rest, a null obj throws NullPointerException from
     * getClass.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.variant) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                EncoderContext e = (EncoderContext) obj2;
                e.add(MapEntryFields.KEY, entry.getKey());
                e.add(MapEntryFields.VALUE, entry.getValue());
                return;
            case 2:
                // Gives the same text as variant 0; for a class with no canonical name, such as an
                // anonymous class, both messages end in "null".
                throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
            case 3:
                Map.Entry entry2 = (Map.Entry) obj;
                EncoderContext e2 = (EncoderContext) obj2;
                e2.add(EntryFields.KEY, entry2.getKey());
                e2.add(EntryFields.VALUE, entry2.getValue());
                return;
            case 4:
                throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
            case 5:
                Map.Entry entry3 = (Map.Entry) obj;
                EncoderContext e3 = (EncoderContext) obj2;
                e3.add(KeyValueFields.KEY, entry3.getKey());
                e3.add(KeyValueFields.VALUE, entry3.getValue());
                return;
            // Covers variant 6 and any number without a case of its own.
            default:
                throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
        }
    }
}
