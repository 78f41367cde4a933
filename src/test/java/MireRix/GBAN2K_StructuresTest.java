/*
 * Checks that the GBAN2K structures map native memory as a packed layout with no alignment
 * padding. Bytes are written at hand-computed offsets and read back through the structure
 * constructors that take a pointer. Helpers write runs of 4-byte ints and build Type-14 style
 * lists: a count followed by a pointer to packed fixed-width entries. The tests walk pointer
 * chains from transaction down to item, round-trip Java-filled structures through getPointer, and
 * check that a null pointer leaves default values. Offsets after a pointer add P, so the layouts
 * hold for 4- and 8-byte pointers alike.
 */
package MireRix;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Lays native bytes out as the native library would, packed, and reads them through the structures. */
public class GBAN2K_StructuresTest {

    /**
     * Native pointer width; every offset after a pointer member shifts by it, e.g. the record's
     * fs_char sits at 68 + P.
     */
    private static final int P = Pointer.SIZE;

    /**
     * Writes the values as consecutive 4-byte ints from offset, matching the unpadded int runs of
     * the structures; e.g. ints(m, 176, 5, 2, 2) fills 176, 180 and 184.
     */
    private static void ints(Pointer p, long offset, int... values) {
        for (int v : values) { p.setInt(offset, v); offset += 4; }
    }

    /** A Type-14 list as the native library hands it: the count, then a pointer to the packed entries. */
    private static Memory list(int count, String entries) {
        byte[] bytes = entries.getBytes();
        // Entries start at 16 rather than right after the pointer at 4, so an 8-byte pointer
        // ending at 12 never overlaps them; readers follow the stored pointer, so the gap is never
        // read.
        Memory m = new Memory(16 + bytes.length);
        m.setInt(0, count);
        m.setPointer(4, m.share(16));
        m.write(16, bytes, 0, bytes.length);
        return m;
    }

    @Test
    public void readsTransactionTopToBottom() {
        Memory m = new Memory(512);
        // Zeroes the block because many bytes, such as items[0] at 224, are never written yet lie
        // inside what the structures read.
        m.clear();
        ints(m, 0, 400, 300, 1, 1);                 // transaction
        m.setPointer(16, m.share(32));
        // Each chain goes through an array of pointers: the records member at 16 points to 32,
        // whose slot 0 points to the record at 48.
        m.setPointer(32, m.share(48));              // records[0]
        ints(m, 48, 2, 90, 80, 1, 1);               // record
        m.setPointer(68, m.share(96));
        m.setInt(68 + P, 0x1E);
        m.setPointer(96, m.share(112));             // fields[0]
        m.setPointer(112, m.share(288));            // field
        // The field starts with its id pointer, so its five ints begin at 112 + P and end at 132 +
        // P, where the subfields pointer goes.
        ints(m, 112 + P, 2, 1, 20, 1, 1);
        m.setPointer(132 + P, m.share(160));
        m.setInt(132 + 2 * P, 0x1D);
        m.setPointer(160, m.share(176));            // subfields[0]
        ints(m, 176, 5, 2, 2);                      // subfield
        m.setPointer(188, m.share(208));
        m.setInt(188 + P, 0x1F);
        // Only items[1] is filled; items[0] at 224 stays zeroed and is never read.
        m.setPointer(208, m.share(224));            // items[0], items[1]
        m.setPointer(208 + P, m.share(256));
        // num_bytes 2, num_chars 2, alloc_chars 3; the value pointer follows at 268 and us_char at
        // 268 + P.
        ints(m, 256, 2, 2, 3);                      // items[1]
        m.setPointer(268, m.share(312));
        m.setInt(268 + P, 0x1F);
        m.setString(288, "2.001");
        m.setString(312, "CD");
        // The record list at 320 points back to the same records array at 32, so the same record
        // is reached by a second path.
        ints(m, 320, 1);                            // record list
        m.setPointer(324, m.share(32));

        GBAN2K_AnsiNistStructure t = new GBAN2K_AnsiNistStructure(m);
        assertEquals(400, t.version);
        assertEquals(300, t.num_bytes);
        assertEquals(1, t.num_records);
        assertEquals(1, t.alloc_records);
        GBAN2K_RecordStructure r = new GBAN2K_RecordStructure(t.records.getPointer(0));
        assertEquals(2, r.type);
        assertEquals(80, r.num_bytes);
        assertEquals(1, r.num_fields);
        assertEquals(0x1E, r.fs_char);
        GBAN2K_FieldStructure f = new GBAN2K_FieldStructure(r.fields.getPointer(0));
        assertEquals("2.001", f.id.getString(0));
        assertEquals(2, f.record_type);
        assertEquals(1, f.field_int);
        assertEquals(1, f.num_subfields);
        assertEquals(0x1D, f.gs_char);
        GBAN2K_SubfieldStructure s = new GBAN2K_SubfieldStructure(f.subfields.getPointer(0));
        assertEquals(2, s.num_items);
        assertEquals(0x1F, s.rs_char);
        // Offset P in the items array is the second slot, which holds items[1] at 256.
        GBAN2K_ItemStructure item = new GBAN2K_ItemStructure(s.items.getPointer(P));
        assertEquals(2, item.num_chars);
        assertEquals(3, item.alloc_chars);
        assertEquals("CD", item.value.getString(0));
        assertEquals(0x1F, item.us_char);
        GBAN2K_RecordListStructure list = new GBAN2K_RecordListStructure(m.share(320));
        assertEquals(1, list.num_records);
        assertEquals(2, new GBAN2K_RecordStructure(list.records.getPointer(0)).type);
    }

    @Test
    public void getPointerWritesPackedValuesThatReadBack() {
        GBAN2K_RecordStructure r = new GBAN2K_RecordStructure();
        r.type = 2;
        r.total_bytes = 90;
        r.num_bytes = 80;
        r.num_fields = 3;
        r.alloc_fields = 4;
        r.fields = new Memory(8);
        r.fs_char = 0x1E;
        // The read-back only matches if getPointer has written the Java-set fields into the
        // structure's own memory.
        GBAN2K_RecordStructure back = new GBAN2K_RecordStructure(r.getPointer());
        // Five ints, one pointer and fs_char: 5 * 4 + P + 4 = 24 + P bytes, with no padding.
        assertEquals(24 + P, r.size());
        assertEquals(2, back.type);
        assertEquals(90, back.total_bytes);
        assertEquals(80, back.num_bytes);
        assertEquals(3, back.num_fields);
        assertEquals(4, back.alloc_fields);
        // Compares pointer values: the round trip keeps the address of the 8-byte block, not its
        // contents.
        assertEquals(r.fields, back.fields);
        assertEquals(0x1E, back.fs_char);

        GBAN2K_FingerSegmentStructure seg = new GBAN2K_FingerSegmentStructure();
        seg.fing_id = "02\0".getBytes();
        seg.left_bound = "0010\0".getBytes();
        seg.right_bound = "0200\0".getBytes();
        seg.top_bound = "0030\0".getBytes();
        seg.bottom_bound = "0400\0".getBytes();
        GBAN2K_FingerSegmentStructure segBack = new GBAN2K_FingerSegmentStructure(seg.getPointer());
        // fing_id takes 3 bytes and the four bounds take 5 bytes each, so 3 + 20 = 23.
        assertEquals(23, seg.size());
        assertArrayEquals(seg.fing_id, segBack.fing_id);
        assertArrayEquals(seg.left_bound, segBack.left_bound);
        assertArrayEquals(seg.right_bound, segBack.right_bound);
        assertArrayEquals(seg.top_bound, segBack.top_bound);
        assertArrayEquals(seg.bottom_bound, segBack.bottom_bound);
    }

    @Test
    public void readsFingerAmputations() {
        Memory m = list(2, "07\0XX\0" + "08\0UP\0");
        GBAN2K_FingerAmputionsList list = new GBAN2K_FingerAmputionsList(m);
        assertEquals(2, list.num_fingers);
        // Each entry is a 3-byte fing_id plus a 3-byte amp_code, so the second entry starts 6
        // bytes in.
        GBAN2K_FingerAmputationStructure second = new GBAN2K_FingerAmputationStructure(list.fingers.share(6));
        assertArrayEquals("08\0".getBytes(), second.fing_id);
        assertArrayEquals("UP\0".getBytes(), second.amp_code);
    }

    @Test
    public void readsFingerSegmentBounds() {
        Memory m = list(1, "13\0" + "0010\0" + "0200\0" + "0030\0" + "0400\0");
        GBAN2K_FourFingersBoundsStructure list = new GBAN2K_FourFingersBoundsStructure(m);
        assertEquals(1, list.num_fingers);
        GBAN2K_FingerSegmentStructure seg = new GBAN2K_FingerSegmentStructure(list.fingers);
        assertArrayEquals("13\0".getBytes(), seg.fing_id);
        assertArrayEquals("0010\0".getBytes(), seg.left_bound);
        assertArrayEquals("0200\0".getBytes(), seg.right_bound);
        assertArrayEquals("0030\0".getBytes(), seg.top_bound);
        assertArrayEquals("0400\0".getBytes(), seg.bottom_bound);
    }

    @Test
    public void readsFingerQualities() {
        Memory m = list(2, "02\0A\0" + "03\0B\0");
        GBAN2K_FourFingersQualitiesStructure list = new GBAN2K_FourFingersQualitiesStructure(m);
        assertEquals(2, list.num_fingers);
        // Entries are 3 + 2 = 5 bytes, so share(5) reaches the second one.
        GBAN2K_FingerQualityStructure second = new GBAN2K_FingerQualityStructure(list.fingers.share(5));
        assertArrayEquals("03\0".getBytes(), second.fing_id);
        assertArrayEquals("B\0".getBytes(), second.quality);
    }

    @Test
    public void readsAlternateFingerQualities() {
        // One 19-byte entry: a 3-byte finger id, a 4-byte quality, then 6-byte vendor and
        // algorithm ids, each padded with nulls to its width.
        Memory m = list(1, "02\0" + "087\0" + "001F\0\0" + "1234\0\0");
        GBAN2K_AlternateQualityList list = new GBAN2K_AlternateQualityList(m);
        assertEquals(1, list.num_fingers);
        GBAN2K_AlternateQualityStructure q = new GBAN2K_AlternateQualityStructure(list.fingers);
        assertArrayEquals("02\0".getBytes(), q.fing_id);
        assertArrayEquals("087\0".getBytes(), q.quality);
        assertArrayEquals("001F\0\0".getBytes(), q.Vendor_ID);
        assertArrayEquals("1234\0\0".getBytes(), q.Algorithm_ID);
    }

    @Test
    public void readsPalmQualities() {
        Memory m = list(1, "22\0" + "064\0" + "00AB\0\0" + "0042\0\0");
        GBAN2K_PalmQualityList list = new GBAN2K_PalmQualityList(m);
        assertEquals(1, list.AlgorhythmsGBAN2K_PalmQualityListNumber);
        GBAN2K_PalmQualityStructure q = new GBAN2K_PalmQualityStructure(list.Algorhythms);
        assertArrayEquals("22\0".getBytes(), q.PalmID);
        assertArrayEquals("064\0".getBytes(), q.quality);
        assertArrayEquals("00AB\0\0".getBytes(), q.Vendor_ID);
        assertArrayEquals("0042\0\0".getBytes(), q.Algorithm_ID);
    }

    @Test
    public void nullPointerLeavesZeroValues() {
        // Reading from Pointer.NULL leaves pointer members null and ints at 0, while byte-array
        // members keep their declared widths, all zero.
        GBAN2K_FieldStructure f = new GBAN2K_FieldStructure(Pointer.NULL);
        assertNull(f.id);
        assertEquals(0, f.num_subfields);
        assertNull(f.subfields);
        GBAN2K_PalmQualityStructure q = new GBAN2K_PalmQualityStructure(Pointer.NULL);
        assertArrayEquals(new byte[3], q.PalmID);
        assertArrayEquals(new byte[6], q.Algorithm_ID);
    }
}
