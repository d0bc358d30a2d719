/*
 * Receives bytes from a jSSC serial port on behalf of a Driver and turns them into either framed
 * reply packets or steps of an image upload. Each RXCHAR event appends the port's bytes to the
 * driver's 512-byte buffer. A DLE STX start marker cancels any upload in progress. In upload mode
 * an ENQ byte is answered by sending the next 64-byte slice of the driver's BMP data through
 * Logo2ProcessFREE. Otherwise the buffer is searched for DLE ETX, the framed bytes are unescaped
 * and passed to the event driver's ResponceManager, and the buffer is wiped. The rest of the class
 * links method handles lazily: per-slot bootstrap methods build constant call sites, and a table
 * of Linkage cells holds each linked site, handle or linking error for the life of the class.
 */
package bm.mg;

import java.io.PrintStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReferenceArray;

import jssc.SerialPort;
import jssc.SerialPortEvent;
import jssc.SerialPortEventListener;
import jssc.SerialPortException;

import org.apache.log4j.Logger;

/**
 * Инициализация обработчика событий порта
 */
final class DriverSerialListener implements SerialPortEventListener {
	/**
	 * The driver whose port, receive buffer, zero array, upload fields and event driver this
	 * listener reads and updates. It is set once in the constructor and shared with whatever code
	 * sends requests through the same driver.
	 */
	private Driver driver;

	/**
	 * Конструктор обработчика событий
	 * 
	 * @param driver
	 *            - основной класс дарйвера
	 */
	public DriverSerialListener(Driver driver) {
		this.driver = driver;
		// Gives the driver a fresh 512-byte heap buffer. A heap buffer is needed because the code
		// below calls array() on it. serialEvent scans exactly 512 indices when it looks for a
		// packet end, so this capacity and that loop bound must stay equal.
		Driver.setBuffer(driver, ByteBuffer.allocate(512));
		// Writes zero into the first 512 entries of the driver's zero array, so that array needs
		// at least 512 entries. After each packet the whole array is put into the cleared buffer,
		// which only fits if it has at most 512 entries, so a length of exactly 512 satisfies both
		// uses.
		for (int i = 0; i < 512; i++) {
			Driver.getZeros(driver)[i] = 0;
		}
	}

	// buffer: используется для хранения полученных данных.

	/* Обработчик события приема данных от GameMaxi */
	@Override
	public final void serialEvent(SerialPortEvent event) {

		// For RXCHAR events jSSC reports the number of waiting bytes as the event value, so other
		// event types and empty notifications fall through and do nothing.
		if (event.isRXCHAR() && event.getEventValue() > 0)// Если приняли байты
		{
			byte[] received; // В нем будут храниться байты которые принимаем
			// Index of the first byte after the start marker. It stays 0 when no DLE STX is found,
			// because a match at index i always gives at least 2.
			int pos = 0;
			try {
				// Reads whatever the port holds and appends it after the bytes kept from earlier
				// events. A packet split across several events therefore builds up in the buffer
				// until its end marker arrives.
				received = Driver.getPort(this.driver).readBytes();
				Driver.getBuffer(this.driver).put(received);

				// Searches only the filled part, below the buffer position, for the first DLE (16)
				// directly followed by STX (2). Only the first match counts, because the loop
				// breaks on it.
				for (int i = 0; i < Driver.getBuffer(this.driver).position(); i++) {
					// СТАРТ ПАКЕТА (DLE STX)
					if ((Driver.getBuffer(this.driver).get(i) == 16)
							&& (Driver.getBuffer(this.driver).get(i + 1) == 2)) {
						pos = i + 2;
						break;
					}
				}
				// A start marker means the device is sending a framed reply, so any image upload
				// in progress is abandoned: the flag is cleared, the image data is released and
				// the offset is reset. Control then falls through to the packet-end search below
				// rather than the ENQ handling.
				if (pos != 0) {
					if (this.driver.BMPupload) {
						this.driver.BMPupload = false;
						this.driver.BMPfile = null;
						Driver.setBmpOffset(this.driver, 0);
					}
				}
				// In upload mode, with no start marker seen, the received bytes are treated only
				// as flow-control signals and are never parsed as a packet.
				if (this.driver.BMPupload) {

					// Looks for ENQ (5) in the filled part. On a match, the rewind at the end sets
					// the position to 0, which makes the loop bound 0 and ends the loop. So at
					// most one ENQ is acted on per event. The bytes stay in the array, but the
					// next read overwrites them from index 0.
					for (int i = 0; i < Driver.getBuffer(this.driver).position(); i++) {
						// ENQ: устройство готово принять следующий блок
						if (Driver.getBuffer(this.driver).get(
								i) == 5) {
							// Each ENQ resets the retry count, which records that the device
							// answered the last block.
							Driver.setRetryCount(this.driver, 0);
							// Logs a text from aP$bg.牭 followed by the hex form of the buffer,
							// passing the position plus one as the length argument of
							// bytesToHexString.
							Driver.getLogger(this.driver)
									.info(aP$bg.牭("")
											+ this.driver.bytesToHexString(
													Driver.getBuffer(this.driver).array(),
													Driver.getBuffer(this.driver).position()
															+ 1));
							// With fewer than 64 bytes left, the rest is sent as one short block,
							// and the offset is not advanced in this branch. Example: a size of
							// 200 and an offset of 192 give an 8-byte block holding bytes 192 to
							// 199.
							if ((this.driver.BMPfileSize
									- Driver.getBmpOffset(this.driver)) < 64) {
								byte[] block = new byte[this.driver.BMPfileSize
										- Driver.getBmpOffset(
												this.driver)];
								System.arraycopy(this.driver.BMPfile,
										Driver.getBmpOffset(
												this.driver),
										block, 0,
										this.driver.BMPfileSize
												- Driver.getBmpOffset(
														this.driver));
								this.driver.Logo2ProcessFREE(block);
							} else {
								// Before each full block, a progress report goes to the event
								// driver. At offset 0 it is a fixed start text. Otherwise it is a
								// percentage from offset times 100 divided by size in integer
								// arithmetic: offset 64 of 200 gives 32, and offset 128 gives 64.
								if (Driver.getBmpOffset(this.driver) == 0) {
									Driver.getEventDriver(this.driver).ProgressLogo(aP$bg.牭(""));
								} else {
									int i_progress = Driver.getBmpOffset(this.driver) * 100
											/ this.driver.BMPfileSize;
									Driver.getEventDriver(this.driver)
											.ProgressLogo(aP$bg.牭("") + i_progress + aP$bg.牭(""));
								}
								// Copies the next 64 bytes, then advances the offset by 64 before
								// sending. The offset therefore always points at the first byte
								// not yet handed to Logo2ProcessFREE.
								byte[] block = new byte[64];
								System.arraycopy(this.driver.BMPfile,
										Driver.getBmpOffset(this.driver),
										block, 0, 64);
								Driver.addBmpOffset(this.driver,
										64);
								this.driver.Logo2ProcessFREE(block);
								// When the size is a multiple of 64, the last full block lands the
								// offset exactly on the size and the completion text is sent here;
								// a size of 128 finishes after the second block. Other sizes end
								// in the short-block branch, which sends no completion text.
								if (Driver.getBmpOffset(this.driver) == this.driver.BMPfileSize) {
									Driver.getEventDriver(this.driver).ProgressLogo(aP$bg.牭(""));
								}
							}
							// Moves the position back to 0 without wiping the contents, so the
							// next reply is written from the start. See the loop header above for
							// how this also ends the ENQ scan.
							Driver.getBuffer(this.driver).rewind();
						}
					}
					// Upload mode returns here whether or not an ENQ was found, so the packet-end
					// search never runs while an upload is active.
					return;
				}

				// КОНЕЦ ПАКЕТА (DLE ETX, не экранированный DLE)
				for (int i = 0; i < 512; i++) {
					try {
						// A DLE at i that follows another DLE is the second half of an escaped
						// data DLE. An ETX after it is therefore data, not the end marker, and the
						// index is skipped.
						if ((Driver.getBuffer(this.driver).get(
								i - 1) == 16) &&
								(Driver.getBuffer(this.driver).get(i) == 16) &&
								(Driver.getBuffer(this.driver).get(
										i + 1) == 3)) {
							continue;
						}
						// Any other index is the end only if it holds DLE and the next index holds
						// ETX.
						if ((Driver.getBuffer(this.driver).get(
								i) != 16) ||
								(Driver.getBuffer(this.driver).get(
										i + 1) != 3)) {
							continue;
						}
						// Takes the bytes from just after STX through the DLE of the end marker,
						// leaving out the ETX, so the length is i + 1 - pos. Example: 10 02 41 10
						// 10 03 20 10 03 gives pos 2 and i 7, so the six bytes 41 10 10 03 20 10
						// are copied. When no start marker was seen, pos is 0 and the copy starts
						// at index 0.
						byte[] escapedPacket = new byte[i + 1 - pos];
						// Setting the position to pos and then reading the packet leaves the
						// position at i + 1, which the log call below relies on.
						Driver.getBuffer(this.driver).position(pos);
						Driver.getBuffer(this.driver).get(escapedPacket, 0, (i + 1 - pos));

						// Logs a text from aP$bg.牭 with the hex form of the buffer. The length
						// argument is the position plus one, which is i + 2: the count of bytes
						// from index 0 through the ETX.
						Driver.getLogger(this.driver)
								.info(aP$bg.牭("")
										+ this.driver.bytesToHexString(
												Driver.getBuffer(this.driver).array(),
												Driver.getBuffer(this.driver).position()
														+ 1));

						// Removes DLE stuffing. A DLE with no DLE pending is dropped and sets the
						// flag. A DLE with the flag set is kept once and clears the flag. Every
						// other byte is copied without touching the flag. Continuing the example,
						// 41 10 10 03 20 10 becomes 41 10 03 20, and the trailing DLE of the end
						// marker is dropped by the same rule.
						ByteBuffer inPacket = ByteBuffer.allocate(escapedPacket.length);
						boolean dleByte = false;
						for (int j = 0; j < escapedPacket.length; j++) {
							// ЕСЛИ БАЙТ DLE (ОБРАБОТКА DLE)
							if ((escapedPacket[j] == 16) && (!dleByte)) {
								dleByte = true;
							} else if ((escapedPacket[j] == 16) && dleByte) {
								dleByte = false;
								inPacket.put(escapedPacket[j]);
							} else { // В ПРОТИВНОМ СЛУЧАЕ К БУФЕРУ
								inPacket.put(escapedPacket[j]);
							}
						}
						// flip sets the limit to the unescaped length, but array() below hands
						// over the whole backing array, sized to the escaped length. In the
						// example, ResponceManager gets 41 10 03 20 00 00: one trailing zero for
						// each dropped DLE.
						inPacket.flip();
						// Wipes the receive buffer. clear moves to index 0, writing the 512-entry
						// zero array overwrites every byte, and the second clear returns to index
						// 0. Any bytes that arrived after the ETX in the same read are lost with
						// the wipe.
						Driver.getBuffer(this.driver).clear();
						Driver.getBuffer(this.driver).put(Driver.getZeros(this.driver));
						Driver.getBuffer(this.driver).clear();
						// Clears the waiting flag and the retry count before dispatch, so the
						// reply is already counted as answered when ResponceManager runs.
						Driver.setWaiting(this.driver, false);
						Driver.setRetryCount(this.driver, 0);
						Driver.getEventDriver(this.driver)
								.ResponceManager(inPacket.array());
						// Only the first complete packet is dispatched per event. Because the
						// dispatch sits inside this try, an IndexOutOfBoundsException raised by
						// ResponceManager would be caught by the handler below, and the scan would
						// resume at the next index.
						return;
					} catch (IndexOutOfBoundsException e) {
					}
				}
				// No end marker was found. The bytes stay in the buffer with the position
				// unchanged, and the next event appends to them.
				return;
			} catch (SerialPortException e) {
				// A failed read is printed to standard output and the event is dropped. The
				// exception comes from readBytes before anything is appended, so the buffer is
				// left as it was.
				System.out.println(e);
			}
		}
	}

	/**
	 * Holds 29 slots, one for each bootstrap method below, and each slot holds the
	 * ConstantCallSite that its method builds. Whichever bootstrap runs first creates the array.
	 * volatile covers only the array reference, not the slots inside it.
	 */
	private static transient volatile Object[] _cache;

	// Bootstrap methods: each resolves its target through the string decoders
	// and caches the resulting call site in its own slot.

	private static Object bootstrapStatic11(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		// Static linking for slot 11. The lookup and name parameters are never read. A class and a
		// method name, both results of a$aL.懖, are resolved with this class's own lookup, and
		// findStatic uses the requested type as it is. Creating the array here when it is still
		// null lets any of the bootstrap methods be the first to run.
		if (_cache == null) {
			_cache = new Object[29];
		}
		// A filled slot is returned unchanged, so the target is resolved once and every later link
		// to slot 11 reuses the same call site.
		if (_cache[11] == null) {
			// asType(type) makes the handle's type equal the requested type, which Linkage.site
			// checks before accepting a call site. If Class.forName or the lookup fails, the
			// declared checked exception escapes and the slot stays empty.
			_cache[11] = new ConstantCallSite(MethodHandles.lookup()
					.findStatic(Class.forName(a$aL.懖("")),
							a$aL.懖(""), type)
					.asType(type));
		}
		return _cache[11];
	}

	/**
	 * Virtual linking for slot 13, with both names from aJ$bp.묓. The requested type starts with
	 * the receiver, so dropParameterTypes(0, 1) removes it for findVirtual, which puts the
	 * receiver back as the handle's first parameter. Example: a requested type of (ByteBuffer,
	 * int) byte is looked up as (int) byte, and asType then adapts the receiver parameter to
	 * ByteBuffer.
	 */
	private static Object bootstrapVirtual13(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[13] == null) {
			_cache[13] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(aJ$bp.묓("")),
							aJ$bp.묓(""), type.dropParameterTypes(0, 1)).asType(type));
		}
		return _cache[13];
	}

	/**
	 * Slot 16, virtual, with class and method names from a$aL.懖. The receiver is handled as in
	 * slot 13, so the call site's target takes the receiver first and then the remaining requested
	 * parameters.
	 */
	private static Object bootstrapVirtual16(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[16] == null) {
			_cache[16] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(a$aL.懖("")),
							a$aL.懖(""), type.dropParameterTypes(0, 1))
					.asType(type));
		}
		return _cache[16];
	}

	/**
	 * Slot 2, static, with names from a$aL.懖. Unlike the virtual bootstraps, the whole requested
	 * type is used as the lookup type, because a static target has no receiver.
	 */
	private static Object bootstrapStatic2(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[2] == null) {
			_cache[2] = new ConstantCallSite(MethodHandles.lookup()
					.findStatic(Class.forName(a$aL.懖("")),
							a$aL.懖(""), type)
					.asType(type));
		}
		return _cache[2];
	}

	/**
	 * Slot 26, virtual, with names from as$aA.Ш. The receiver is dropped for the lookup and
	 * restored by findVirtual and asType, as in the other virtual bootstraps.
	 */
	private static Object bootstrapVirtual26(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[26] == null) {
			_cache[26] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(as$aA.Ш("")),
							as$aA.Ш(""), type.dropParameterTypes(0, 1))
					.asType(type));
		}
		return _cache[26];
	}

	/**
	 * Slot 17, virtual, with names from as$aA.Ш. If the named method is missing,
	 * NoSuchMethodException escapes before the assignment, so the slot stays empty and the next
	 * call to this method tries the lookup again.
	 */
	private static Object bootstrapVirtual17(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[17] == null) {
			_cache[17] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(as$aA.Ш("")),
							as$aA.Ш(""), type.dropParameterTypes(0, 1))
					.asType(type));
		}
		return _cache[17];
	}

	/**
	 * Slot 28, the highest of the 29, virtual, with names from aJ$bp.묓.
	 */
	private static Object bootstrapVirtual28(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[28] == null) {
			_cache[28] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(aJ$bp.묓("")),
							aJ$bp.묓(""), type.dropParameterTypes(0, 1))
					.asType(type));
		}
		return _cache[28];
	}

	/**
	 * Slot 15, static, with names from aJ$bp.묓. A ConstantCallSite can never be retargeted, so
	 * once this slot is filled its target is fixed for the life of the class.
	 */
	private static Object bootstrapStatic15(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[15] == null) {
			_cache[15] = new ConstantCallSite(MethodHandles.lookup()
					.findStatic(Class.forName(aJ$bp.묓("")),
							aJ$bp.묓(""), type)
					.asType(type));
		}
		return _cache[15];
	}

	/**
	 * Slot 23, static, with aJ$bp.묓 supplying both the class name and the method name.
	 */
	private static Object bootstrapStatic23(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[23] == null) {
			_cache[23] = new ConstantCallSite(MethodHandles.lookup()
					.findStatic(Class.forName(aJ$bp.묓("")),
							aJ$bp.묓(""), type)
					.asType(type));
		}
		return _cache[23];
	}

	/**
	 * Slot 22, static, with names from as$aA.Ш. The cached site is returned even if a later caller
	 * asks for a different type, because only the slot's emptiness is checked.
	 */
	private static Object bootstrapStatic22(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[22] == null) {
			_cache[22] = new ConstantCallSite(MethodHandles.lookup()
					.findStatic(Class.forName(as$aA.Ш("")),
							as$aA.Ш(""), type)
					.asType(type));
		}
		return _cache[22];
	}

	/**
	 * Slot 20, static, with names from aJ$bp.묓. A failure in asType, when the found method cannot
	 * be adapted to the requested type, throws WrongMethodTypeException and leaves the slot empty.
	 */
	private static Object bootstrapStatic20(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[20] == null) {
			_cache[20] = new ConstantCallSite(MethodHandles.lookup()
					.findStatic(Class.forName(aJ$bp.묓("")),
							aJ$bp.묓(""), type)
					.asType(type));
		}
		return _cache[20];
	}

	/**
	 * Slot 18, static, with names from aP$bg.牭, the same method whose results serialEvent uses for
	 * its log and progress texts.
	 */
	private static Object bootstrapStatic18(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[18] == null) {
			_cache[18] = new ConstantCallSite(MethodHandles.lookup()
					.findStatic(Class.forName(aP$bg.牭("")),
							aP$bg.牭(""), type)
					.asType(type));
		}
		return _cache[18];
	}

	/**
	 * Slot 9, virtual, with names from aP$bg.牭. The found method must be an instance method of the
	 * named class, or findVirtual throws.
	 */
	private static Object bootstrapVirtual9(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[9] == null) {
			_cache[9] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(aP$bg.牭("")),
							aP$bg.牭(""), type.dropParameterTypes(0, 1))
					.asType(type));
		}
		return _cache[9];
	}

	/**
	 * Slot 6, virtual, with names from as$aA.Ш.
	 */
	private static Object bootstrapVirtual6(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[6] == null) {
			_cache[6] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(as$aA.Ш("")),
							as$aA.Ш(""), type.dropParameterTypes(0, 1))
					.asType(type));
		}
		return _cache[6];
	}

	/**
	 * Slot 27, static, with names from aJ$bp.묓.
	 */
	private static Object bootstrapStatic27(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[27] == null) {
			_cache[27] = new ConstantCallSite(MethodHandles.lookup()
					.findStatic(Class.forName(aJ$bp.묓("")),
							aJ$bp.묓(""), type)
					.asType(type));
		}
		return _cache[27];
	}

	/**
	 * Slot 0, static, with names from a$aL.懖. The parameters are typed Object, String and
	 * MethodType, which is the shape that bootstrapType describes for the handle lookups further
	 * down.
	 */
	private static Object bootstrapStatic0(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[0] == null) {
			_cache[0] = new ConstantCallSite(MethodHandles.lookup()
					.findStatic(Class.forName(a$aL.懖("")),
							a$aL.懖(""), type)
					.asType(type));
		}
		return _cache[0];
	}

	/**
	 * Slot 24, virtual, with names from aJ$bp.묓.
	 */
	private static Object bootstrapVirtual24(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[24] == null) {
			_cache[24] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(aJ$bp.묓("")),
							aJ$bp.묓(""), type.dropParameterTypes(0, 1))
					.asType(type));
		}
		return _cache[24];
	}

	/**
	 * Slot 25, static, with names from aP$bg.牭.
	 */
	private static Object bootstrapStatic25(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[25] == null) {
			_cache[25] = new ConstantCallSite(MethodHandles.lookup()
					.findStatic(Class.forName(aP$bg.牭("")),
							aP$bg.牭(""), type)
					.asType(type));
		}
		return _cache[25];
	}

	/**
	 * Slot 14, virtual, with names from a$aL.懖.
	 */
	private static Object bootstrapVirtual14(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[14] == null) {
			_cache[14] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(a$aL.懖("")),
							a$aL.懖(""), type.dropParameterTypes(0, 1))
					.asType(type));
		}
		return _cache[14];
	}

	/**
	 * Slot 10, virtual, with names from aJ$bp.묓.
	 */
	private static Object bootstrapVirtual10(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[10] == null) {
			_cache[10] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(aJ$bp.묓("")),
							aJ$bp.묓(""), type.dropParameterTypes(0, 1))
					.asType(type));
		}
		return _cache[10];
	}

	/**
	 * Slot 5, virtual, with names from a$aL.懖.
	 */
	private static Object bootstrapVirtual5(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[5] == null) {
			_cache[5] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(a$aL.懖("")),
							a$aL.懖(""), type.dropParameterTypes(0, 1))
					.asType(type));
		}
		return _cache[5];
	}

	/**
	 * Slot 3, virtual, with names from a$aL.懖.
	 */
	private static Object bootstrapVirtual3(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[3] == null) {
			_cache[3] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(a$aL.懖("")),
							a$aL.懖(""), type.dropParameterTypes(0, 1))
					.asType(type));
		}
		return _cache[3];
	}

	/**
	 * Slot 7, virtual, with names from a$aL.懖.
	 */
	private static Object bootstrapVirtual7(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[7] == null) {
			_cache[7] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(a$aL.懖("")),
							a$aL.懖(""), type.dropParameterTypes(0, 1))
					.asType(type));
		}
		return _cache[7];
	}

	/**
	 * Slot 19, static, with names from aJ$bp.묓.
	 */
	private static Object bootstrapStatic19(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[19] == null) {
			_cache[19] = new ConstantCallSite(MethodHandles.lookup()
					.findStatic(Class.forName(aJ$bp.묓("")),
							aJ$bp.묓(""), type)
					.asType(type));
		}
		return _cache[19];
	}

	/**
	 * Slot 1, static, with names from aJ$bp.묓.
	 */
	private static Object bootstrapStatic1(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[1] == null) {
			_cache[1] = new ConstantCallSite(MethodHandles.lookup()
					.findStatic(Class.forName(aJ$bp.묓("")),
							aJ$bp.묓(""), type)
					.asType(type));
		}
		return _cache[1];
	}

	/**
	 * Slot 21, virtual, with names from aP$bg.牭.
	 */
	private static Object bootstrapVirtual21(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[21] == null) {
			_cache[21] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(aP$bg.牭("")),
							aP$bg.牭(""), type.dropParameterTypes(0, 1))
					.asType(type));
		}
		return _cache[21];
	}

	/**
	 * Slot 12, virtual, with names from aJ$bp.묓.
	 */
	private static Object bootstrapVirtual12(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[12] == null) {
			_cache[12] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(aJ$bp.묓("")),
							aJ$bp.묓(""), type.dropParameterTypes(0, 1))
					.asType(type));
		}
		return _cache[12];
	}

	/**
	 * Slot 8, static, with names from aP$bg.牭.
	 */
	private static Object bootstrapStatic8(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[8] == null) {
			_cache[8] = new ConstantCallSite(MethodHandles.lookup()
					.findStatic(Class.forName(aP$bg.牭("")),
							aP$bg.牭(""), type)
					.asType(type));
		}
		return _cache[8];
	}

	/**
	 * Slot 4, virtual, with names from aP$bg.牭. All 29 slots from 0 to 28 each have exactly one
	 * bootstrap method.
	 */
	private static Object bootstrapVirtual4(final Object lookup, final String name, final MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (_cache == null) {
			_cache = new Object[29];
		}
		if (_cache[4] == null) {
			_cache[4] = new ConstantCallSite(MethodHandles.lookup()
					.findVirtual(Class.forName(aP$bg.牭("")),
							aP$bg.牭(""), type.dropParameterTypes(0, 1))
					.asType(type));
		}
		return _cache[4];
	}

	/**
	 * Calls the linked target as a (Driver, ByteBuffer) ByteBuffer operation through call-site
	 * cell 0. Its handle comes from setBufferHandle and its expected type from setBufferType.
	 * Every invoker below follows this same pattern with its own cell.
	 */
	private static ByteBuffer setBuffer0(final Driver driver, final ByteBuffer buffer) {
		// Fast path: once cell 0 holds an entry, later calls skip linking entirely.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// Links on first use. The handle from cell 1 is invoked with a fresh lookup, a
				// name and the expected type, and keep stores the result only if the cell is still
				// empty, so concurrent first callers all end up using the same entry.
				linked = Linkage.keep(0, Linkage.site(DriverSerialListener.setBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.setBufferType()), null);
			} catch (LinkageError e) {
				// A linking failure is kept in cell 0, including an error rethrown from the
				// handle's own cell. Every later call then rethrows that same error without
				// retrying.
				linked = Linkage.keep(0, null, e);
			}
		}
		try {
			// invokeExact needs the call's static type to match the target exactly, which is why
			// the arguments keep their declared types and the result is cast to ByteBuffer inside
			// the call expression. get() throws the stored error instead when linking failed.
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver, buffer);
		} catch (Throwable t) {
			// Any throwable from the target, checked or not, is rethrown unchanged by
			// Linkage.pass. The throw keyword only satisfies the compiler, since pass never
			// returns.
			throw Linkage.pass(t);
		}
	}

	/**
	 * Resolves, once, a static method of this class of type (Object, String, MethodType) Object,
	 * the shape of the bootstrap methods above, and keeps the handle in cell 1.
	 */
	private static MethodHandle setBufferHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				// Reflective failures are converted into the matching LinkageError by
				// Linkage.failure before they are stored, so callers only ever see unchecked
				// errors.
				linked = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError e) {
				// LinkageErrors raised during the lookup itself are stored as they are.
				linked = Linkage.keep(1, null, e);
			}
		}
		// Returns the handle, or rethrows the stored error on this and every later call.
		return (MethodHandle) linked.get();
	}

	/**
	 * Type for a bootstrap lookup: an Object result with parameters Object, String and MethodType,
	 * matching the parameter lists of the bootstrap methods above.
	 */
	private static MethodType bootstrapType() {
		final Class<?>[] types = { Object.class, String.class, MethodType.class };
		return MethodType.methodType(Object.class, types);
	}

	/**
	 * Expected call-site type for cell 0. Linkage.site rejects any call site whose target type
	 * differs from it.
	 */
	private static MethodType setBufferType() {
		final Class<?>[] types = { Driver.class, ByteBuffer.class };
		return MethodType.methodType(ByteBuffer.class, types);
	}

	/**
	 * A (int) ByteBuffer call through cell 2, with its handle in cell 3. The int is passed unboxed
	 * because invokeExact matches primitive types exactly.
	 */
	private static ByteBuffer allocateBuffer1(final int intinput) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(DriverSerialListener.allocateBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.intToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(2, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 3, shared with allocateBuffer68, which links its own site in cell 91.
	 */
	private static MethodHandle allocateBufferHandle() {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(3, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(3, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type for the allocate invokers: one int parameter and a ByteBuffer result.
	 */
	private static MethodType intToBufferType() {
		final Class<?>[] types = { int.class };
		return MethodType.methodType(ByteBuffer.class, types);
	}

	/**
	 * A (Driver) byte[] call through cell 4. getByteArray76 shares handle cell 5 but links its own
	 * call site in cell 102.
	 */
	private static byte[] getByteArray2(final Driver driver) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(DriverSerialListener.getByteArrayHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToByteArrayType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(4, null, e);
			}
		}
		try {
			return (byte[]) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 5, used by both byte-array invokers.
	 */
	private static MethodHandle getByteArrayHandle() {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(5, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(5, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a Driver and returns a byte array.
	 */
	private static MethodType driverToByteArrayType() {
		final Class<?>[] types = { Driver.class };
		return MethodType.methodType(byte[].class, types);
	}

	/**
	 * A (Driver) SerialPort call through cell 6, with its handle in cell 7.
	 */
	private static SerialPort getPort3(final Driver driver) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(DriverSerialListener.getPortHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToPortType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(6, null, e);
			}
		}
		try {
			return (SerialPort) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 7, used only by getPort3.
	 */
	private static MethodHandle getPortHandle() {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(7, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(7, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a Driver and returns a SerialPort.
	 */
	private static MethodType driverToPortType() {
		final Class<?>[] types = { Driver.class };
		return MethodType.methodType(SerialPort.class, types);
	}

	/**
	 * A (ByteBuffer, byte[]) ByteBuffer call through cell 8. putBytes74 reuses handle cell 9 with
	 * its own site in cell 100.
	 */
	private static ByteBuffer putBytes4(final ByteBuffer buffer, final byte[] byteArray) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(DriverSerialListener.putBytesHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferBytesToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(8, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(buffer, byteArray);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 9, used by both putBytes invokers.
	 */
	private static MethodHandle putBytesHandle() {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(9, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(9, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of the putBytes invokers: a buffer and an array in, the buffer type out.
	 */
	private static MethodType bufferBytesToBufferType() {
		final Class<?>[] types = { ByteBuffer.class, byte[].class };
		return MethodType.methodType(ByteBuffer.class, types);
	}

	/**
	 * A (Driver) ByteBuffer call through cell 10. Many getBuffer invokers below share handle cell
	 * 11 and this type, but each keeps a separate call-site cell, so each is linked, and can fail,
	 * on its own.
	 */
	private static ByteBuffer getBuffer5(final Driver driver) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(10, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 11, shared by every getBuffer invoker.
	 */
	private static MethodHandle getBufferHandle() {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(11, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(11, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a Driver and returns a ByteBuffer.
	 */
	private static MethodType driverToBufferType() {
		final Class<?>[] types = { Driver.class };
		return MethodType.methodType(ByteBuffer.class, types);
	}

	/**
	 * A (ByteBuffer) int call through cell 12. Casting to int inside the invokeExact expression
	 * makes the call's return type int rather than Object, as the exact match requires.
	 */
	private static int bufferLength6(final ByteBuffer buffer) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(DriverSerialListener.bufferLengthHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferToIntType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(12, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 13, shared by the bufferLength invokers in cells 12, 22, 35 and 88.
	 */
	private static MethodHandle bufferLengthHandle() {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(13, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(13, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a ByteBuffer and returns an int.
	 */
	private static MethodType bufferToIntType() {
		final Class<?>[] types = { ByteBuffer.class };
		return MethodType.methodType(int.class, types);
	}

	/**
	 * The same operation as getBuffer5, linked separately through cell 14.
	 */
	private static ByteBuffer getBuffer7(final Driver driver) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(14, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A (ByteBuffer, int) byte call through cell 15, with its handle in cell 16.
	 */
	private static byte getByteAt8(final ByteBuffer buffer, final int intinput) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(DriverSerialListener.getByteAtHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferIntToByteType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(15, null, e);
			}
		}
		try {
			return (byte) ((CallSite) linked.get()).getTarget().invokeExact(buffer, intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 16, shared by every getByteAt invoker.
	 */
	private static MethodHandle getByteAtHandle() {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(16, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(16, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a ByteBuffer and an int and returns a byte.
	 */
	private static MethodType bufferIntToByteType() {
		final Class<?>[] types = { ByteBuffer.class, int.class };
		return MethodType.methodType(byte.class, types);
	}

	/**
	 * A getBuffer call through cell 17.
	 */
	private static ByteBuffer getBuffer9(final Driver driver) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(17, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getByteAt call through cell 18.
	 */
	private static byte getByteAt10(final ByteBuffer buffer, final int intinput) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(DriverSerialListener.getByteAtHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferIntToByteType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(18, null, e);
			}
		}
		try {
			return (byte) ((CallSite) linked.get()).getTarget().invokeExact(buffer, intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getBuffer call through cell 19.
	 */
	private static ByteBuffer getBuffer11(final Driver driver) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(19, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A (Driver, int) int call through cell 20, with its handle in cell 21.
	 */
	private static int setBmpPosition12(final Driver driver, final int intinput) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(DriverSerialListener.setBmpPositionHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverIntToIntType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(20, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(driver, intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 21, used only by setBmpPosition12. setBmpPosition80 resolves its handle
	 * separately, in cell 108.
	 */
	private static MethodHandle setBmpPositionHandle() {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(21, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(21, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * A (Driver, int) int type shared by the setBmpPosition and addBmpPosition invokers.
	 */
	private static MethodType driverIntToIntType() {
		final Class<?>[] types = { Driver.class, int.class };
		return MethodType.methodType(int.class, types);
	}

	/**
	 * A bufferLength call through cell 22.
	 */
	private static int bufferLength13(final ByteBuffer buffer) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(DriverSerialListener.bufferLengthHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferToIntType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(22, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getBuffer call through cell 23.
	 */
	private static ByteBuffer getBuffer14(final Driver driver) {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(23, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getByteAt call through cell 24.
	 */
	private static byte getByteAt15(final ByteBuffer buffer, final int intinput) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(DriverSerialListener.getByteAtHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferIntToByteType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(24, null, e);
			}
		}
		try {
			return (byte) ((CallSite) linked.get()).getTarget().invokeExact(buffer, intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getBuffer call through cell 25.
	 */
	private static ByteBuffer getBuffer16(final Driver driver) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(25, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A (StringBuilder) String call through cell 26, with its handle in cell 27.
	 */
	private static String buildString17(final StringBuilder builder) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26, Linkage.site(DriverSerialListener.buildStringHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.builderToStringType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(26, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 27, shared by the buildString invokers in cells 26, 52 and 83.
	 */
	private static MethodHandle buildStringHandle() {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(27, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(27, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a StringBuilder and returns a String.
	 */
	private static MethodType builderToStringType() {
		final Class<?>[] types = { StringBuilder.class };
		return MethodType.methodType(String.class, types);
	}

	/**
	 * A (StringBuilder, String) StringBuilder call through cell 28, with its handle in cell 29.
	 */
	private static StringBuilder appendString18(final StringBuilder builder, final String string) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28, Linkage.site(DriverSerialListener.appendStringHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.builderStringToBuilderType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(28, null, e);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, string);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 29, shared by the appendString invokers in cells 28, 53 and 84.
	 */
	private static MethodHandle appendStringHandle() {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(29, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(29, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a builder and a String and returns the builder type.
	 */
	private static MethodType builderStringToBuilderType() {
		final Class<?>[] types = { StringBuilder.class, String.class };
		return MethodType.methodType(StringBuilder.class, types);
	}

	/**
	 * A (Driver, byte[], int) String call through cell 30, with its handle in cell 31.
	 * decodeString62 reuses the handle through cell 85.
	 */
	private static String decodeString19(final Driver driver, final byte[] byteArray,
			final int intinput) {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30, Linkage.site(DriverSerialListener.decodeStringHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverBytesIntToStringType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(30, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(driver, byteArray, intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 31, used by both decodeString invokers.
	 */
	private static MethodHandle decodeStringHandle() {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(31, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(31, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type with a Driver, a byte array and an int as parameters and a String result.
	 */
	private static MethodType driverBytesIntToStringType() {
		final Class<?>[] types = { Driver.class, byte[].class, int.class };
		return MethodType.methodType(String.class, types);
	}

	/**
	 * A (ByteBuffer) byte[] call through cell 32, with its handle in cell 33.
	 */
	private static byte[] toByteArray20(final ByteBuffer buffer) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32, Linkage.site(DriverSerialListener.toByteArrayHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferToByteArrayType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(32, null, e);
			}
		}
		try {
			return (byte[]) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 33, shared by the toByteArray invokers in cells 32, 86 and 109.
	 */
	private static MethodHandle toByteArrayHandle() {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(33, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(33, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a ByteBuffer and returns a byte array.
	 */
	private static MethodType bufferToByteArrayType() {
		final Class<?>[] types = { ByteBuffer.class };
		return MethodType.methodType(byte[].class, types);
	}

	/**
	 * A getBuffer call through cell 34.
	 */
	private static ByteBuffer getBuffer21(final Driver driver) {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(34, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A bufferLength call through cell 35.
	 */
	private static int bufferLength22(final ByteBuffer buffer) {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35, Linkage.site(DriverSerialListener.bufferLengthHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferToIntType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(35, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getBuffer call through cell 36.
	 */
	private static ByteBuffer getBuffer23(final Driver driver) {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(36, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A (Driver) Logger call through cell 37, with its handle in cell 38. getLogger67 links the
	 * same handle through cell 90.
	 */
	private static Logger getLogger24(final Driver driver) {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37, Linkage.site(DriverSerialListener.getLoggerHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToLoggerType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(37, null, e);
			}
		}
		try {
			return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 38, used by both getLogger invokers.
	 */
	private static MethodHandle getLoggerHandle() {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(38, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(38, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a Driver and returns a log4j Logger.
	 */
	private static MethodType driverToLoggerType() {
		final Class<?>[] types = { Driver.class };
		return MethodType.methodType(Logger.class, types);
	}

	/**
	 * A (Driver) int call through cell 39, with its handle in cell 40.
	 */
	private static int getBmpPosition25(final Driver driver) {
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39, Linkage.site(DriverSerialListener.getBmpPositionHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToIntType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(39, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 40, shared by the getBmpPosition invokers in cells 39, 41, 44, 45, 48, 51, 58
	 * and 62.
	 */
	private static MethodHandle getBmpPositionHandle() {
		Linkage linked = Linkage.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage.keep(40,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(40, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(40, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a Driver and returns an int.
	 */
	private static MethodType driverToIntType() {
		final Class<?>[] types = { Driver.class };
		return MethodType.methodType(int.class, types);
	}

	/**
	 * A getBmpPosition call through cell 41.
	 */
	private static int getBmpPosition26(final Driver driver) {
		Linkage linked = Linkage.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41, Linkage.site(DriverSerialListener.getBmpPositionHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToIntType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(41, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A five-argument void call through cell 42, with its handle in cell 43. Its parameter types
	 * have the same shape as System.arraycopy's: Object, int, Object, int, int.
	 */
	private static void copyArray27(final Object objectinput0, final int intinput1, final Object objectinput1,
			final int intinput2, final int intinput3) {
		Linkage linked = Linkage.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage.keep(42, Linkage.site(DriverSerialListener.copyArrayHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.copyArrayType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(42, null, e);
			}
		}
		// The void target is invoked as a bare statement, which gives the call the void return
		// type that invokeExact must match.
		try {
			((CallSite) linked.get()).getTarget().invokeExact(objectinput0, intinput1, objectinput1, intinput2,
					intinput3);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 43, used by both copyArray invokers.
	 */
	private static MethodHandle copyArrayHandle() {
		Linkage linked = Linkage.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage.keep(43,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(43, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(43, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * A void type with the five array-copy parameters.
	 */
	private static MethodType copyArrayType() {
		final Class<?>[] types = { Object.class, int.class, Object.class, int.class, int.class };
		return MethodType.methodType(void.class, types);
	}

	/**
	 * A getBmpPosition call through cell 44.
	 */
	private static int getBmpPosition28(final Driver driver) {
		Linkage linked = Linkage.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage.keep(44, Linkage.site(DriverSerialListener.getBmpPositionHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToIntType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(44, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getBmpPosition call through cell 45.
	 */
	private static int getBmpPosition29(final Driver driver) {
		Linkage linked = Linkage.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage.keep(45, Linkage.site(DriverSerialListener.getBmpPositionHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToIntType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(45, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A (Driver, byte[]) void call through cell 46, with its handle in cell 47. sendChunk41 reuses
	 * the handle through cell 61.
	 */
	private static void sendChunk30(final Driver driver, final byte[] block) {
		Linkage linked = Linkage.cells.get(46);
		if (linked == null) {
			try {
				linked = Linkage.keep(46, Linkage.site(DriverSerialListener.sendChunkHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverBytesToVoidType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(46, null, e);
			}
		}
		// Invoked as a statement, for the same exact-type reason as the copyArray calls.
		try {
			((CallSite) linked.get()).getTarget().invokeExact(driver, block);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 47, used by both sendChunk invokers.
	 */
	private static MethodHandle sendChunkHandle() {
		Linkage linked = Linkage.cells.get(47);
		if (linked == null) {
			try {
				linked = Linkage.keep(47,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(47, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(47, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a Driver and a byte array and returns nothing.
	 */
	private static MethodType driverBytesToVoidType() {
		final Class<?>[] types = { Driver.class, byte[].class };
		return MethodType.methodType(void.class, types);
	}

	/**
	 * A getBmpPosition call through cell 48.
	 */
	private static int getBmpPosition31(final Driver driver) {
		Linkage linked = Linkage.cells.get(48);
		if (linked == null) {
			try {
				linked = Linkage.keep(48, Linkage.site(DriverSerialListener.getBmpPositionHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToIntType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(48, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A (Driver) EventDriver call through cell 49, with its handle in cell 50.
	 */
	private static EventDriver getEventDriver32(final Driver driver) {
		Linkage linked = Linkage.cells.get(49);
		if (linked == null) {
			try {
				linked = Linkage.keep(49, Linkage.site(DriverSerialListener.getEventDriverHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToEventDriverType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(49, null, e);
			}
		}
		try {
			return (EventDriver) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 50, shared by the getEventDriver invokers in cells 49, 56, 63 and 110.
	 */
	private static MethodHandle getEventDriverHandle() {
		Linkage linked = Linkage.cells.get(50);
		if (linked == null) {
			try {
				linked = Linkage.keep(50,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(50, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(50, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a Driver and returns an EventDriver.
	 */
	private static MethodType driverToEventDriverType() {
		final Class<?>[] types = { Driver.class };
		return MethodType.methodType(EventDriver.class, types);
	}

	/**
	 * A getBmpPosition call through cell 51.
	 */
	private static int getBmpPosition33(final Driver driver) {
		Linkage linked = Linkage.cells.get(51);
		if (linked == null) {
			try {
				linked = Linkage.keep(51, Linkage.site(DriverSerialListener.getBmpPositionHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToIntType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(51, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A buildString call through cell 52.
	 */
	private static String buildString34(final StringBuilder builder) {
		Linkage linked = Linkage.cells.get(52);
		if (linked == null) {
			try {
				linked = Linkage.keep(52, Linkage.site(DriverSerialListener.buildStringHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.builderToStringType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(52, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * An appendString call through cell 53.
	 */
	private static StringBuilder appendString35(final StringBuilder builder, final String string) {
		Linkage linked = Linkage.cells.get(53);
		if (linked == null) {
			try {
				linked = Linkage.keep(53, Linkage.site(DriverSerialListener.appendStringHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.builderStringToBuilderType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(53, null, e);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, string);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A (StringBuilder, int) StringBuilder call through cell 54, with its handle in cell 55. The
	 * int stays primitive so that the exact type matches.
	 */
	private static StringBuilder appendInt36(final StringBuilder builder, final int intinput) {
		Linkage linked = Linkage.cells.get(54);
		if (linked == null) {
			try {
				linked = Linkage.keep(54, Linkage.site(DriverSerialListener.appendIntHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.builderIntToBuilderType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(54, null, e);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 55, used only by appendInt36.
	 */
	private static MethodHandle appendIntHandle() {
		Linkage linked = Linkage.cells.get(55);
		if (linked == null) {
			try {
				linked = Linkage.keep(55,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(55, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(55, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a builder and an int and returns the builder type.
	 */
	private static MethodType builderIntToBuilderType() {
		final Class<?>[] types = { StringBuilder.class, int.class };
		return MethodType.methodType(StringBuilder.class, types);
	}

	/**
	 * A getEventDriver call through cell 56.
	 */
	private static EventDriver getEventDriver37(final Driver driver) {
		Linkage linked = Linkage.cells.get(56);
		if (linked == null) {
			try {
				linked = Linkage.keep(56, Linkage.site(DriverSerialListener.getEventDriverHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToEventDriverType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(56, null, e);
			}
		}
		try {
			return (EventDriver) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A copyArray call through cell 57, with the same type as copyArray27.
	 */
	private static void copyArray38(final Object objectinput0, final int intinput1, final Object objectinput1,
			final int intinput2, final int intinput3) {
		Linkage linked = Linkage.cells.get(57);
		if (linked == null) {
			try {
				linked = Linkage.keep(57, Linkage.site(DriverSerialListener.copyArrayHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.copyArrayType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(57, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(objectinput0, intinput1, objectinput1, intinput2,
					intinput3);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getBmpPosition call through cell 58.
	 */
	private static int getBmpPosition39(final Driver driver) {
		Linkage linked = Linkage.cells.get(58);
		if (linked == null) {
			try {
				linked = Linkage.keep(58, Linkage.site(DriverSerialListener.getBmpPositionHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToIntType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(58, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A (Driver, int) int call through cell 59, with its handle in cell 60. It has the same type
	 * as setBmpPosition but a separate handle.
	 */
	private static int addBmpPosition40(final Driver driver, final int intinput) {
		Linkage linked = Linkage.cells.get(59);
		if (linked == null) {
			try {
				linked = Linkage.keep(59, Linkage.site(DriverSerialListener.addBmpPositionHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverIntToIntType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(59, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(driver, intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 60, used only by addBmpPosition40.
	 */
	private static MethodHandle addBmpPositionHandle() {
		Linkage linked = Linkage.cells.get(60);
		if (linked == null) {
			try {
				linked = Linkage.keep(60,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(60, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(60, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * A sendChunk call through cell 61.
	 */
	private static void sendChunk41(final Driver driver, final byte[] block) {
		Linkage linked = Linkage.cells.get(61);
		if (linked == null) {
			try {
				linked = Linkage.keep(61, Linkage.site(DriverSerialListener.sendChunkHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverBytesToVoidType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(61, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(driver, block);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getBmpPosition call through cell 62.
	 */
	private static int getBmpPosition42(final Driver driver) {
		Linkage linked = Linkage.cells.get(62);
		if (linked == null) {
			try {
				linked = Linkage.keep(62, Linkage.site(DriverSerialListener.getBmpPositionHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToIntType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(62, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getEventDriver call through cell 63.
	 */
	private static EventDriver getEventDriver43(final Driver driver) {
		Linkage linked = Linkage.cells.get(63);
		if (linked == null) {
			try {
				linked = Linkage.keep(63, Linkage.site(DriverSerialListener.getEventDriverHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToEventDriverType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(63, null, e);
			}
		}
		try {
			return (EventDriver) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A (ByteBuffer) Buffer call through cell 64, with its handle in cell 65. The result is typed
	 * Buffer, so the target's return type must be exactly Buffer after asType.
	 */
	private static Buffer flipBuffer44(final ByteBuffer buffer) {
		Linkage linked = Linkage.cells.get(64);
		if (linked == null) {
			try {
				linked = Linkage.keep(64, Linkage.site(DriverSerialListener.flipBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(64, null, e);
			}
		}
		try {
			return (Buffer) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 65, used only by flipBuffer44. flipBuffer71 resolves its handle separately, in
	 * cell 96.
	 */
	private static MethodHandle flipBufferHandle() {
		Linkage linked = Linkage.cells.get(65);
		if (linked == null) {
			try {
				linked = Linkage.keep(65,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(65, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(65, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * A (ByteBuffer) Buffer type shared by the flip and clear invokers.
	 */
	private static MethodType bufferToBufferType() {
		final Class<?>[] types = { ByteBuffer.class };
		return MethodType.methodType(Buffer.class, types);
	}

	/**
	 * A getBuffer call through cell 66.
	 */
	private static ByteBuffer getBuffer45(final Driver driver) {
		Linkage linked = Linkage.cells.get(66);
		if (linked == null) {
			try {
				linked = Linkage.keep(66, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(66, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getByteAt call through cell 67.
	 */
	private static byte getByteAt46(final ByteBuffer buffer, final int intinput) {
		Linkage linked = Linkage.cells.get(67);
		if (linked == null) {
			try {
				linked = Linkage.keep(67, Linkage.site(DriverSerialListener.getByteAtHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferIntToByteType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(67, null, e);
			}
		}
		try {
			return (byte) ((CallSite) linked.get()).getTarget().invokeExact(buffer, intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getBuffer call through cell 68.
	 */
	private static ByteBuffer getBuffer47(final Driver driver) {
		Linkage linked = Linkage.cells.get(68);
		if (linked == null) {
			try {
				linked = Linkage.keep(68, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(68, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getByteAt call through cell 69.
	 */
	private static byte getByteAt48(final ByteBuffer buffer, final int intinput) {
		Linkage linked = Linkage.cells.get(69);
		if (linked == null) {
			try {
				linked = Linkage.keep(69, Linkage.site(DriverSerialListener.getByteAtHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferIntToByteType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(69, null, e);
			}
		}
		try {
			return (byte) ((CallSite) linked.get()).getTarget().invokeExact(buffer, intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getBuffer call through cell 70.
	 */
	private static ByteBuffer getBuffer49(final Driver driver) {
		Linkage linked = Linkage.cells.get(70);
		if (linked == null) {
			try {
				linked = Linkage.keep(70, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(70, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getByteAt call through cell 71.
	 */
	private static byte getByteAt50(final ByteBuffer buffer, final int intinput) {
		Linkage linked = Linkage.cells.get(71);
		if (linked == null) {
			try {
				linked = Linkage.keep(71, Linkage.site(DriverSerialListener.getByteAtHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferIntToByteType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(71, null, e);
			}
		}
		try {
			return (byte) ((CallSite) linked.get()).getTarget().invokeExact(buffer, intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getBuffer call through cell 72.
	 */
	private static ByteBuffer getBuffer51(final Driver driver) {
		Linkage linked = Linkage.cells.get(72);
		if (linked == null) {
			try {
				linked = Linkage.keep(72, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(72, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getByteAt call through cell 73.
	 */
	private static byte getByteAt52(final ByteBuffer buffer, final int intinput) {
		Linkage linked = Linkage.cells.get(73);
		if (linked == null) {
			try {
				linked = Linkage.keep(73, Linkage.site(DriverSerialListener.getByteAtHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferIntToByteType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(73, null, e);
			}
		}
		try {
			return (byte) ((CallSite) linked.get()).getTarget().invokeExact(buffer, intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getBuffer call through cell 74.
	 */
	private static ByteBuffer getBuffer53(final Driver driver) {
		Linkage linked = Linkage.cells.get(74);
		if (linked == null) {
			try {
				linked = Linkage.keep(74, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(74, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getByteAt call through cell 75.
	 */
	private static byte getByteAt54(final ByteBuffer buffer, final int intinput) {
		Linkage linked = Linkage.cells.get(75);
		if (linked == null) {
			try {
				linked = Linkage.keep(75, Linkage.site(DriverSerialListener.getByteAtHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferIntToByteType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(75, null, e);
			}
		}
		try {
			return (byte) ((CallSite) linked.get()).getTarget().invokeExact(buffer, intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getBuffer call through cell 76.
	 */
	private static ByteBuffer getBuffer55(final Driver driver) {
		Linkage linked = Linkage.cells.get(76);
		if (linked == null) {
			try {
				linked = Linkage.keep(76, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(76, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A (ByteBuffer, int) Buffer call through cell 77, with its handle in cell 78.
	 */
	private static Buffer setBufferPosition56(final ByteBuffer buffer,
			final int intinput) {
		Linkage linked = Linkage.cells.get(77);
		if (linked == null) {
			try {
				linked = Linkage.keep(77, Linkage.site(DriverSerialListener.setBufferPositionHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferIntToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(77, null, e);
			}
		}
		try {
			return (Buffer) ((CallSite) linked.get()).getTarget().invokeExact(buffer, intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 78, used only by setBufferPosition56.
	 */
	private static MethodHandle setBufferPositionHandle() {
		Linkage linked = Linkage.cells.get(78);
		if (linked == null) {
			try {
				linked = Linkage.keep(78,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(78, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(78, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a ByteBuffer and an int and returns a Buffer.
	 */
	private static MethodType bufferIntToBufferType() {
		final Class<?>[] types = { ByteBuffer.class, int.class };
		return MethodType.methodType(Buffer.class, types);
	}

	/**
	 * A getBuffer call through cell 79.
	 */
	private static ByteBuffer getBuffer57(final Driver driver) {
		Linkage linked = Linkage.cells.get(79);
		if (linked == null) {
			try {
				linked = Linkage.keep(79, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(79, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A (ByteBuffer, byte[], int, int) ByteBuffer call through cell 80, with its handle in cell
	 * 81.
	 */
	private static ByteBuffer getBytes58(final ByteBuffer buffer,
			final byte[] newByteArray, final int intinput0, final int intinput1) {
		Linkage linked = Linkage.cells.get(80);
		if (linked == null) {
			try {
				linked = Linkage.keep(80, Linkage.site(DriverSerialListener.getBytesHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferBytesIntIntToByteBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(80, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(buffer, newByteArray, intinput0,
					intinput1);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 81, used only by getBytes58.
	 */
	private static MethodHandle getBytesHandle() {
		Linkage linked = Linkage.cells.get(81);
		if (linked == null) {
			try {
				linked = Linkage.keep(81,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(81, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(81, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a buffer, an array and two ints and returns a ByteBuffer.
	 */
	private static MethodType bufferBytesIntIntToByteBufferType() {
		final Class<?>[] types = { ByteBuffer.class, byte[].class, int.class, int.class };
		return MethodType.methodType(ByteBuffer.class, types);
	}

	/**
	 * A getBuffer call through cell 82.
	 */
	private static ByteBuffer getBuffer59(final Driver driver) {
		Linkage linked = Linkage.cells.get(82);
		if (linked == null) {
			try {
				linked = Linkage.keep(82, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(82, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A buildString call through cell 83.
	 */
	private static String buildString60(final StringBuilder builder) {
		Linkage linked = Linkage.cells.get(83);
		if (linked == null) {
			try {
				linked = Linkage.keep(83, Linkage.site(DriverSerialListener.buildStringHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.builderToStringType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(83, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * An appendString call through cell 84.
	 */
	private static StringBuilder appendString61(final StringBuilder builder, final String string) {
		Linkage linked = Linkage.cells.get(84);
		if (linked == null) {
			try {
				linked = Linkage.keep(84, Linkage.site(DriverSerialListener.appendStringHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.builderStringToBuilderType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(84, null, e);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, string);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A decodeString call through cell 85, with the same type as decodeString19.
	 */
	private static String decodeString62(final Driver driver, final byte[] byteArray,
			final int intinput) {
		Linkage linked = Linkage.cells.get(85);
		if (linked == null) {
			try {
				linked = Linkage.keep(85, Linkage.site(DriverSerialListener.decodeStringHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverBytesIntToStringType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(85, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(driver, byteArray, intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A toByteArray call through cell 86.
	 */
	private static byte[] toByteArray63(final ByteBuffer buffer) {
		Linkage linked = Linkage.cells.get(86);
		if (linked == null) {
			try {
				linked = Linkage.keep(86, Linkage.site(DriverSerialListener.toByteArrayHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferToByteArrayType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(86, null, e);
			}
		}
		try {
			return (byte[]) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getBuffer call through cell 87.
	 */
	private static ByteBuffer getBuffer64(final Driver driver) {
		Linkage linked = Linkage.cells.get(87);
		if (linked == null) {
			try {
				linked = Linkage.keep(87, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(87, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A bufferLength call through cell 88.
	 */
	private static int bufferLength65(final ByteBuffer buffer) {
		Linkage linked = Linkage.cells.get(88);
		if (linked == null) {
			try {
				linked = Linkage.keep(88, Linkage.site(DriverSerialListener.bufferLengthHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferToIntType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(88, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getBuffer call through cell 89.
	 */
	private static ByteBuffer getBuffer66(final Driver driver) {
		Linkage linked = Linkage.cells.get(89);
		if (linked == null) {
			try {
				linked = Linkage.keep(89, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(89, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getLogger call through cell 90.
	 */
	private static Logger getLogger67(final Driver driver) {
		Linkage linked = Linkage.cells.get(90);
		if (linked == null) {
			try {
				linked = Linkage.keep(90, Linkage.site(DriverSerialListener.getLoggerHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToLoggerType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(90, null, e);
			}
		}
		try {
			return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * An allocateBuffer call through cell 91, reusing handle cell 3.
	 */
	private static ByteBuffer allocateBuffer68(final int intinput) {
		Linkage linked = Linkage.cells.get(91);
		if (linked == null) {
			try {
				linked = Linkage.keep(91, Linkage.site(DriverSerialListener.allocateBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.intToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(91, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A (ByteBuffer, byte) ByteBuffer call through cell 92, with its handle in cell 93. The byte
	 * argument must stay a primitive byte for the exact match.
	 */
	private static ByteBuffer putByte69(final ByteBuffer buffer, final byte byteInput) {
		Linkage linked = Linkage.cells.get(92);
		if (linked == null) {
			try {
				linked = Linkage.keep(92, Linkage.site(DriverSerialListener.putByteHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferByteToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(92, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(buffer, byteInput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 93, used by both putByte invokers.
	 */
	private static MethodHandle putByteHandle() {
		Linkage linked = Linkage.cells.get(93);
		if (linked == null) {
			try {
				linked = Linkage.keep(93,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(93, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(93, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a ByteBuffer and a byte and returns a ByteBuffer.
	 */
	private static MethodType bufferByteToBufferType() {
		final Class<?>[] types = { ByteBuffer.class, byte.class };
		return MethodType.methodType(ByteBuffer.class, types);
	}

	/**
	 * A putByte call through cell 94.
	 */
	private static ByteBuffer putByte70(final ByteBuffer buffer, final byte byteInput) {
		Linkage linked = Linkage.cells.get(94);
		if (linked == null) {
			try {
				linked = Linkage.keep(94, Linkage.site(DriverSerialListener.putByteHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferByteToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(94, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(buffer, byteInput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A flip call through cell 95, with its handle in cell 96, separate from cell 65 even though
	 * the resolved type is the same.
	 */
	private static Buffer flipBuffer71(final ByteBuffer buffer) {
		Linkage linked = Linkage.cells.get(95);
		if (linked == null) {
			try {
				linked = Linkage.keep(95, Linkage.site(DriverSerialListener.flipBufferHandle2(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(95, null, e);
			}
		}
		try {
			return (Buffer) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 96, used only by flipBuffer71.
	 */
	private static MethodHandle flipBufferHandle2() {
		Linkage linked = Linkage.cells.get(96);
		if (linked == null) {
			try {
				linked = Linkage.keep(96,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(96, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(96, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * A (ByteBuffer) Buffer call through cell 97, with its handle in cell 98. clearBuffer77 reuses
	 * the handle through cell 103.
	 */
	private static Buffer clearBuffer72(final ByteBuffer buffer) {
		Linkage linked = Linkage.cells.get(97);
		if (linked == null) {
			try {
				linked = Linkage.keep(97, Linkage.site(DriverSerialListener.clearBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(97, null, e);
			}
		}
		try {
			return (Buffer) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 98, used by both clearBuffer invokers.
	 */
	private static MethodHandle clearBufferHandle() {
		Linkage linked = Linkage.cells.get(98);
		if (linked == null) {
			try {
				linked = Linkage.keep(98,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(98, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(98, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * A getBuffer call through cell 99.
	 */
	private static ByteBuffer getBuffer73(final Driver driver) {
		Linkage linked = Linkage.cells.get(99);
		if (linked == null) {
			try {
				linked = Linkage.keep(99, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(99, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A putBytes call through cell 100.
	 */
	private static ByteBuffer putBytes74(final ByteBuffer buffer, final byte[] byteArray) {
		Linkage linked = Linkage.cells.get(100);
		if (linked == null) {
			try {
				linked = Linkage.keep(100, Linkage.site(DriverSerialListener.putBytesHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferBytesToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(100, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(buffer, byteArray);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getBuffer call through cell 101.
	 */
	private static ByteBuffer getBuffer75(final Driver driver) {
		Linkage linked = Linkage.cells.get(101);
		if (linked == null) {
			try {
				linked = Linkage.keep(101, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(101, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getByteArray call through cell 102.
	 */
	private static byte[] getByteArray76(final Driver driver) {
		Linkage linked = Linkage.cells.get(102);
		if (linked == null) {
			try {
				linked = Linkage.keep(102, Linkage.site(DriverSerialListener.getByteArrayHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToByteArrayType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(102, null, e);
			}
		}
		try {
			return (byte[]) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A clearBuffer call through cell 103.
	 */
	private static Buffer clearBuffer77(final ByteBuffer buffer) {
		Linkage linked = Linkage.cells.get(103);
		if (linked == null) {
			try {
				linked = Linkage.keep(103, Linkage.site(DriverSerialListener.clearBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(103, null, e);
			}
		}
		try {
			return (Buffer) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getBuffer call through cell 104.
	 */
	private static ByteBuffer getBuffer78(final Driver driver) {
		Linkage linked = Linkage.cells.get(104);
		if (linked == null) {
			try {
				linked = Linkage.keep(104, Linkage.site(DriverSerialListener.getBufferHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToBufferType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(104, null, e);
			}
		}
		try {
			return (ByteBuffer) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A (Driver, boolean) boolean call through cell 105, with its handle in cell 106.
	 */
	private static boolean setBmpUpload79(final Driver driver, final boolean booleaninput) {
		Linkage linked = Linkage.cells.get(105);
		if (linked == null) {
			try {
				linked = Linkage.keep(105, Linkage.site(DriverSerialListener.setBmpUploadHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverBooleanToBooleanType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(105, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(driver, booleaninput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 106, used only by setBmpUpload79.
	 */
	private static MethodHandle setBmpUploadHandle() {
		Linkage linked = Linkage.cells.get(106);
		if (linked == null) {
			try {
				linked = Linkage.keep(106,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(106, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(106, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a Driver and a boolean and returns a boolean.
	 */
	private static MethodType driverBooleanToBooleanType() {
		final Class<?>[] types = { Driver.class, boolean.class };
		return MethodType.methodType(boolean.class, types);
	}

	/**
	 * A setBmpPosition call through cell 107, using handle cell 108 rather than 21.
	 */
	private static int setBmpPosition80(final Driver driver, final int intinput) {
		Linkage linked = Linkage.cells.get(107);
		if (linked == null) {
			try {
				linked = Linkage.keep(107, Linkage.site(DriverSerialListener.setBmpPositionHandle2(), MethodHandles.lookup(),
						"", DriverSerialListener.driverIntToIntType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(107, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(driver, intinput);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 108, used only by setBmpPosition80.
	 */
	private static MethodHandle setBmpPositionHandle2() {
		Linkage linked = Linkage.cells.get(108);
		if (linked == null) {
			try {
				linked = Linkage.keep(108,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(108, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(108, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * A toByteArray call through cell 109.
	 */
	private static byte[] toByteArray81(final ByteBuffer buffer) {
		Linkage linked = Linkage.cells.get(109);
		if (linked == null) {
			try {
				linked = Linkage.keep(109, Linkage.site(DriverSerialListener.toByteArrayHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.bufferToByteArrayType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(109, null, e);
			}
		}
		try {
			return (byte[]) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A getEventDriver call through cell 110.
	 */
	private static EventDriver getEventDriver82(final Driver driver) {
		Linkage linked = Linkage.cells.get(110);
		if (linked == null) {
			try {
				linked = Linkage.keep(110, Linkage.site(DriverSerialListener.getEventDriverHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.driverToEventDriverType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(110, null, e);
			}
		}
		try {
			return (EventDriver) ((CallSite) linked.get()).getTarget().invokeExact(driver);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * A (PrintStream, Object) void call through cell 111, with its handle in cell 112. These are
	 * the highest indices, matching the table's 113 cells.
	 */
	private static void printLine83(final PrintStream _this, final Object objectinput0) {
		Linkage linked = Linkage.cells.get(111);
		if (linked == null) {
			try {
				linked = Linkage.keep(111, Linkage.site(DriverSerialListener.printLineHandle(), MethodHandles.lookup(),
						"", DriverSerialListener.printStreamObjectToVoidType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(111, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(_this, objectinput0);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Handle cell 112, used only by printLine83.
	 */
	private static MethodHandle printLineHandle() {
		Linkage linked = Linkage.cells.get(112);
		if (linked == null) {
			try {
				linked = Linkage.keep(112,
						MethodHandles.lookup().findStatic(
								DriverSerialListener.class,
								"",
								DriverSerialListener.bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(112, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(112, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Expected type of a call that takes a PrintStream and an Object and returns nothing.
	 */
	private static MethodType printStreamObjectToVoidType() {
		final Class<?>[] types = { PrintStream.class, Object.class };
		return MethodType.methodType(void.class, types);
	}

	/**
	 * Per-cell cache of linked call sites and method handles, or of the error
	 * raised while linking them.
	 */
	private static final class Linkage {
		/**
		 * The 113 cells, indexed 0 to 112 by the invokers and handle methods above. A cell is
		 * empty until its first link attempt and is never cleared or replaced after that.
		 */
		static final AtomicReferenceArray<Linkage> cells;
		static {
			cells = new AtomicReferenceArray<>(113);
		}

		/**
		 * The linked CallSite or MethodHandle, or null when linking failed.
		 */
		final Object value;
		/**
		 * The failure to rethrow. In every keep call above, exactly one of value and error is set.
		 */
		final LinkageError error;

		Linkage(final Object value, final LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * Stores a new entry only if the cell is empty, then returns whatever the cell holds. When
		 * two threads link at once, the first stored result wins and both carry on with it; the
		 * other entry is discarded.
		 */
		static Linkage keep(final int key, final Object value, final LinkageError error) {
			Linkage.cells.compareAndSet(key, null, new Linkage(value, error));
			return Linkage.cells.get(key);
		}

		/**
		 * Rethrows the same stored error object on every call, so a failed link keeps failing the
		 * same way and is never retried.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * Runs a bootstrap with (lookup, name, type) and accepts only a CallSite whose target type
		 * equals arguments[2], the expected type. A bootstrap that returns something else causes a
		 * ClassCastException, and a type mismatch causes a WrongMethodTypeException; both are
		 * wrapped below.
		 */
		static Object site(final MethodHandle bootstrap, final Object... arguments) {
			try {
				final Object target = bootstrap.invokeWithArguments(arguments);
				if (!(target instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) target).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return target;
			} catch (final Error err) {
				throw err;
			} catch (final Throwable indyError) {
				throw new BootstrapMethodError(indyError);
			}
		}

		/**
		 * Constant linking. The bootstrap must take at least two parameters, with
		 * MethodHandles.Lookup first, or a BootstrapMethodError is thrown. Its result is then
		 * passed through an identity handle for the class in arguments[2], which converts it to
		 * that class or fails, and such a failure is wrapped as BootstrapMethodError.
		 */
		static Object constant(final MethodHandle bootstrap, final Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) arguments[2])
						.invoke(bootstrap.invokeWithArguments(arguments));
			} catch (final Error err) {
				throw err;
			} catch (final Throwable indyError) {
				throw new BootstrapMethodError(indyError);
			}
		}

		/**
		 * Maps a reflective failure to a LinkageError. A LinkageError cause is returned as it is.
		 * Otherwise IllegalAccessException becomes IllegalAccessError, NoSuchMethodException
		 * becomes NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, and anything
		 * else, ClassNotFoundException included, becomes IncompatibleClassChangeError.
		 */
		static LinkageError failure(final ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError) thrown.getCause();
			}
			LinkageError fail = new IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof IllegalAccessException) {
				fail = new IllegalAccessError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchMethodException) {
				fail = new NoSuchMethodError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchFieldException) {
				fail = new NoSuchFieldError(thrown.getMessage());
			}
			// The new error's cause is the original exception's cause when there is one, otherwise
			// the original exception itself, so the trace leads back to the failed lookup.
			fail.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return fail;
		}

		/**
		 * Rethrows any throwable without wrapping it. The cast to T is unchecked and erased, so
		 * checked exceptions from invokeExact leave without being declared. The RuntimeException
		 * return type lets callers write throw pass(t), although the method always throws.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
