/*
 * Turns a BufferedImage into a packed one-bit-per-pixel bitmap. PrepareImage sizes the shared
 * static buffer at one byte per eight pixels of each row, then walks every row in groups of eight
 * pixels and feeds them to packPixel. packPixel thresholds each pixel and writes a byte to the
 * buffer once eight bits are gathered. The buffer is static and shared by every instance, while
 * the bit position and pending byte belong to one instance, so conversions must not overlap. The
 * remaining private statics link call sites lazily through bootstrap methods and cache each result
 * in CallSiteLinkage slots.
 */
package bm.mg;

import java.awt.image.BufferedImage;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class ImageLoad {
    /**
     * Null until PrepareImage runs, and replaced by a new buffer on every call; packPixel needs it
     * set, since the flush on the eighth bit writes to it.
     */
    public static ByteBuffer buffer = null;
    /**
     * Position, from 0 to 7, of the next bit in pendingByte.
     */
    private int bitIndex = 0;
    private byte pendingByte = 0;
    /**
     * Six slots, one per bootstrap method below, each using its own fixed index.
     */
    private static transient volatile Object[] bootstrapCache;

    // Packs one bit per pixel: light pixels clear the bit, dark ones set it; every eighth bit flushes the byte.
    public void packPixel(int pixel) {
        // Alpha is ignored. Example: 0xFF808080 gives 128 for each channel, which is not above
        // 128, so the pixel counts as dark and its bit is set.
        int red = (pixel >> 16) & 0xff;
        int green = (pixel >> 8) & 0xff;
        int blue = pixel & 0xff;

        // The pixel at bit 7 completes the byte, so its bit is applied before the byte is written.
        if (bitIndex == 7) {
            if (red > 128 && green > 128 && blue > 128) {
                pendingByte &= ~(1 << bitIndex);
            } else {
                // The compound assignment narrows to byte, so setting bit 7 gives a negative
                // value, e.g. only bit 7 set is -128.
                pendingByte |= (1 << bitIndex);
            }
            buffer.put(pendingByte);
            // Resetting both fields makes the next pixel start bit 0 of a fresh byte.
            bitIndex = 0;
            pendingByte = 0;
        } else {
            if (red > 128 && green > 128 && blue > 128) {
                pendingByte &= ~(1 << bitIndex);
            } else {
                pendingByte |= (1 << bitIndex);
            }
            bitIndex++;
        }
    }

    public byte[] PrepareImage(BufferedImage bi) {
        int imageWidth = bi.getWidth();
        int imageHeight = bi.getHeight();
        // Rows are padded up to whole bytes: width 10 and height 3 give (10 + 7) / 8 = 2 bytes per
        // row and 6 bytes in all; a width or height of 0 gives an empty buffer.
        buffer = ByteBuffer.allocate((imageWidth + 7) / 8 * imageHeight);

        // Each row feeds a multiple of eight pixels, so bitIndex returns to 0 at the end of every
        // row if it was 0 when the call began, and the loops fill the buffer exactly.
        for (int row = 0; row < imageHeight; row++) {
            for (int byteColumn = 0; byteColumn < (imageWidth + 7) / 8; byteColumn++) {
                int[] pixelBatch = new int[8];

                for (int i = 0; i < 8; i++) {
                    // Positions past the right edge get -1, whose channels are all 255, so padding
                    // counts as light and leaves a 0 bit. With width 10 and byteColumn 1, x = 8
                    // and 9 are real and 10 to 15 are padding.
                    pixelBatch[i] = (byteColumn << 3) + i < imageWidth ? bi.getRGB((byteColumn << 3) + i, row) : -1;
                }

                for (int i = 0; i < 8; i++) {
                    // Feeding the batch in reverse puts x + 7 in bit 0 and the leftmost pixel in
                    // bit 7, so each byte holds its pixels most significant bit first.
                    packPixel(pixelBatch[7 - i]);
                    pixelBatch[7 - i] = 0;
                }
            }
        }
        // The whole backing array is returned; after the loops its length equals the number of
        // bytes written.
        return buffer.array();
    }

    /**
     * Static-method bootstrap using slot 5; class and method names come from helper calls, and
     * asType fits the handle to the call-site type.
     */
    private static Object bootstrapType(Object lookup, String siteName, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (bootstrapCache == null) {
            bootstrapCache = new Object[6];
        }

        int i = 5;
        if (bootstrapCache[i] == null) {
            String name = as$aA.Ш("");
            bootstrapCache[i] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(name), as$aA.Ш(""), type).asType(type));
        }

        return bootstrapCache[i];
    }
    /**
     * Virtual-method bootstrap using slot 3; the receiver is the first call-site parameter, so it
     * is dropped before findVirtual and restored by asType.
     */
    private static Object bootstrapVirtualP(Object lookup, String siteName, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (bootstrapCache == null) {
            bootstrapCache = new Object[6];
        }

        int i = 3;
        if (bootstrapCache[i] == null) {
            String name = aP$bg.牭("");
            bootstrapCache[i] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(name), aP$bg.牭(""), type.dropParameterTypes(0, 1)).asType(type));
        }

        return bootstrapCache[i];
    }

    /**
     * Same virtual pattern as above, using slot 1 and its own helper for the class and method
     * names.
     */
    private static Object bootstrapVirtualJ(Object lookup, String siteName, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (bootstrapCache == null) {
            bootstrapCache = new Object[6];
        }

        int i = 1;
        if (bootstrapCache[i] == null) {
            String name = aJ$bp.묓("");
            bootstrapCache[i] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(name), aJ$bp.묓(""), type.dropParameterTypes(0, 1)).asType(type));
        }

        return bootstrapCache[i];
    }

    /**
     * Same virtual pattern, using slot 0.
     */
    private static Object bootstrapVirtualA(Object lookup, String siteName, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (bootstrapCache == null) {
            bootstrapCache = new Object[6];
        }

        int i = 0;
        if (bootstrapCache[i] == null) {
            String name = as$aA.Ш("");
            bootstrapCache[i] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(name), as$aA.Ш(""), type.dropParameterTypes(0, 1)).asType(type));
        }

        return bootstrapCache[i];
    }

    /**
     * Same virtual pattern, using slot 2.
     */
    private static Object bootstrapVirtualP2(Object lookup, String siteName, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (bootstrapCache == null) {
            bootstrapCache = new Object[6];
        }

        int i = 2;
        if (bootstrapCache[i] == null) {
            String name = aP$bg.牭("");
            bootstrapCache[i] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(name), aP$bg.牭(""), type.dropParameterTypes(0, 1)).asType(type));
        }

        return bootstrapCache[i];
    }

    /**
     * Same virtual pattern, using slot 4.
     */
    private static Object bootstrapVirtualP4(Object lookup, String siteName, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (bootstrapCache == null) {
            bootstrapCache = new Object[6];
        }

        int i = 4;
        if (bootstrapCache[i] == null) {
            String name = aP$bg.牭("");
            bootstrapCache[i] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(name), aP$bg.牭(""), type.dropParameterTypes(0, 1)).asType(type));
        }

        return bootstrapCache[i];
    }

    private static java.nio.ByteBuffer writeByte(java.nio.ByteBuffer buffer, byte value) {
        // Slot 0 caches the call site and slot 1 its bootstrap handle; each pair of methods below
        // uses the next two slots in the same way.
        CallSiteLinkage linked = CallSiteLinkage.cells.get(0);
        if (linked == null) {
            try {
                String id = "";
            linked = CallSiteLinkage.keep(0, CallSiteLinkage.site(writeByteHandle(), MethodHandles.lookup(), id, writeByteType()), null);
            } catch (LinkageError err) {
                // A failed link is cached, so later calls rethrow the same error instead of
                // retrying.
                linked = CallSiteLinkage.keep(0, null, err);
            }
        }
        try {
            // invokeExact needs the target type to be exactly (ByteBuffer, byte)ByteBuffer, which
            // site checks when linking.
            return (java.nio.ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(buffer, value);
        } catch (Throwable thrown) {
            // pass rethrows the target's throwable unwrapped.
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodHandle writeByteHandle() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
        if (linked == null) {
            try {
                // A reflective lookup failure is converted by failure into the matching
                // LinkageError before being cached.
                linked = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(ImageLoad.class, "", bootstrapSignature()), null);
            } catch (java.lang.ReflectiveOperationException err) {
                linked = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(err));
            } catch (LinkageError err) {
                linked = CallSiteLinkage.keep(1, null, err);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (Object, String, MethodType)Object, matching the parameter lists of the bootstrap methods
     * above.
     */
    private static MethodType bootstrapSignature() {
        Class<?>[] params = new Class<?>[3];
        params[0] = Object.class;
        params[1] = String.class;
        params[2] = MethodType.class;
        return MethodType.methodType(Object.class, params);
    }

    private static MethodType writeByteType() {
        Class<?>[] params = new Class<?>[2];
        params[0] = java.nio.ByteBuffer.class;
        params[1] = byte.class;
        return MethodType.methodType(java.nio.ByteBuffer.class, params);
    }

    private static int getWidth(BufferedImage image) {
        // Slots 2 and 3: call site and bootstrap handle for reading an image dimension.
        CallSiteLinkage linked = CallSiteLinkage.cells.get(2);
        if (linked == null) {
            try {
                String id = "";
            linked = CallSiteLinkage.keep(2, CallSiteLinkage.site(getWidthHandle(), MethodHandles.lookup(), id, imageDimensionType()), null);
            } catch (LinkageError err) {
                linked = CallSiteLinkage.keep(2, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(image);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodHandle getWidthHandle() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(3, MethodHandles.lookup().findStatic(ImageLoad.class, "", bootstrapSignature()), null);
            } catch (java.lang.ReflectiveOperationException err) {
                linked = CallSiteLinkage.keep(3, null, CallSiteLinkage.failure(err));
            } catch (LinkageError err) {
                linked = CallSiteLinkage.keep(3, null, err);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (BufferedImage)int, shared by getWidth and getHeight.
     */
    private static MethodType imageDimensionType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = BufferedImage.class;
        return MethodType.methodType(int.class, params);
    }

    private static int getHeight(BufferedImage image) {
        // Slots 4 and 5, with the same type as getWidth but a separate call site.
        CallSiteLinkage linked = CallSiteLinkage.cells.get(4);
        if (linked == null) {
            try {
                String id = "";
            linked = CallSiteLinkage.keep(4, CallSiteLinkage.site(getHeightHandle(), MethodHandles.lookup(), id, imageDimensionType()), null);
            } catch (LinkageError err) {
                linked = CallSiteLinkage.keep(4, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(image);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodHandle getHeightHandle() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(5);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(5, MethodHandles.lookup().findStatic(ImageLoad.class, "", bootstrapSignature()), null);
            } catch (java.lang.ReflectiveOperationException err) {
                linked = CallSiteLinkage.keep(5, null, CallSiteLinkage.failure(err));
            } catch (LinkageError err) {
                linked = CallSiteLinkage.keep(5, null, err);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static java.nio.ByteBuffer allocateBuffer(int capacity) {
        // Slots 6 and 7: the call site has type (int)ByteBuffer.
        CallSiteLinkage linked = CallSiteLinkage.cells.get(6);
        if (linked == null) {
            try {
                String id = "";
            linked = CallSiteLinkage.keep(6, CallSiteLinkage.site(allocateBufferHandle(), MethodHandles.lookup(), id, allocateBufferType()), null);
            } catch (LinkageError err) {
                linked = CallSiteLinkage.keep(6, null, err);
            }
        }
        try {
            return (java.nio.ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(capacity);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodHandle allocateBufferHandle() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(7);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(7, MethodHandles.lookup().findStatic(ImageLoad.class, "", bootstrapSignature()), null);
            } catch (java.lang.ReflectiveOperationException err) {
                linked = CallSiteLinkage.keep(7, null, CallSiteLinkage.failure(err));
            } catch (LinkageError err) {
                linked = CallSiteLinkage.keep(7, null, err);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType allocateBufferType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = int.class;
        return MethodType.methodType(java.nio.ByteBuffer.class, params);
    }

    private static int getPixel(BufferedImage image, int x, int y) {
        // Slots 8 and 9: the call site has type (BufferedImage, int, int)int, with x before y.
        CallSiteLinkage linked = CallSiteLinkage.cells.get(8);
        if (linked == null) {
            try {
                String id = "";
            linked = CallSiteLinkage.keep(8, CallSiteLinkage.site(getPixelHandle(), MethodHandles.lookup(), id, getPixelType()), null);
            } catch (LinkageError err) {
                linked = CallSiteLinkage.keep(8, null, err);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(image, x, y);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodHandle getPixelHandle() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(9);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(9, MethodHandles.lookup().findStatic(ImageLoad.class, "", bootstrapSignature()), null);
            } catch (java.lang.ReflectiveOperationException err) {
                linked = CallSiteLinkage.keep(9, null, CallSiteLinkage.failure(err));
            } catch (LinkageError err) {
                linked = CallSiteLinkage.keep(9, null, err);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType getPixelType() {
        Class<?>[] params = new Class<?>[3];
        params[0] = BufferedImage.class;
        params[1] = int.class;
        params[2] = int.class;
        return MethodType.methodType(int.class, params);
    }

    private static byte[] toBytes(java.nio.ByteBuffer buffer) {
        // Slots 10 and 11: the call site has type (ByteBuffer)byte[].
        CallSiteLinkage linked = CallSiteLinkage.cells.get(10);
        if (linked == null) {
            try {
                String id = "";
            linked = CallSiteLinkage.keep(10, CallSiteLinkage.site(toBytesHandle(), MethodHandles.lookup(), id, toBytesType()), null);
            } catch (LinkageError err) {
                linked = CallSiteLinkage.keep(10, null, err);
            }
        }
        try {
            return (byte[]) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodHandle toBytesHandle() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(11, MethodHandles.lookup().findStatic(ImageLoad.class, "", bootstrapSignature()), null);
            } catch (java.lang.ReflectiveOperationException err) {
                linked = CallSiteLinkage.keep(11, null, CallSiteLinkage.failure(err));
            } catch (LinkageError err) {
                linked = CallSiteLinkage.keep(11, null, err);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType toBytesType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = java.nio.ByteBuffer.class;
        return MethodType.methodType(byte[].class, params);
    }

    // Lazily links each call site once and caches either its value or its linkage error.
    private static final class CallSiteLinkage {
        /**
         * Twelve slots: even indexes hold linked call sites and odd indexes hold their bootstrap
         * handles.
         */
        static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<CallSiteLinkage>(12);
        final Object value;
        final LinkageError error;

        CallSiteLinkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }
        static CallSiteLinkage keep(final int index, final Object value, final LinkageError error) {
            // Only the first stored entry survives; a thread that loses the race returns the
            // winner's entry.
            cells.compareAndSet(index, null, new CallSiteLinkage(value, error));
            return cells.get(index);
        }

        Object get() {
            // A cached error is rethrown on every access.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(final MethodHandle boot, final Object... args) {
            try {
                final Object value = boot.invokeWithArguments(args);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the expected call-site type; a target whose type differs is rejected.
                if (!((CallSite)value).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (final Error e) {
                throw e;
            } catch (final Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(final MethodHandle boot, final Object... args) {
            try {
                // A bootstrap whose first parameter is not a Lookup, or that takes fewer than two
                // parameters, is refused before it is invoked.
                if (boot.type().parameterCount() < 2 || boot.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(boot.invokeWithArguments(args));
            } catch (final Error e) {
                throw e;
            } catch (final Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(final java.lang.ReflectiveOperationException e) {
            // A LinkageError cause is returned directly; otherwise IllegalAccessException,
            // NoSuchMethodException and NoSuchFieldException map to their Error counterparts, and
            // any other type, such as ClassNotFoundException, becomes
            // IncompatibleClassChangeError.
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            }
            LinkageError err = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof java.lang.IllegalAccessException) {
                err = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof java.lang.NoSuchMethodException) {
                err = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof java.lang.NoSuchFieldException) {
                err = new NoSuchFieldError(e.getMessage());
            }
            err.initCause(e.getCause() == null ? e : e.getCause());
            return err;
        }

        /**
         * Casting to the unchecked type variable lets a checked throwable escape; the return type
         * lets callers write throw pass(t) so the compiler treats the branch as ended.
         */
        static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
            throw (T)t;
        }
    }
}
