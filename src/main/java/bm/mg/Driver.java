/*
 * Drives a device over a jSSC serial port. Callers queue command byte arrays with SendCommand. The
 * run loop wakes every 100 ms, takes the object's lock, and sends the head of the queue through
 * Command2Process as a frame: start marker, payload with each 0x10 doubled, checksum, end marker.
 * The waiting flag and retryCount are shared with code outside the class through synchronized
 * static accessors; if waiting is not cleared within ten polls, run drops the queue and calls the
 * EventDriver's TimeoutResponce. openPort must run before anything is sent, since it creates the
 * port, stores the EventDriver and attaches the listener. Most of the remaining methods are
 * call-site wrappers: on first use each links a CallSite through a bootstrap method handle, keeps
 * that site (or the linkage failure) in a Linkage cell, and then calls the site's target with
 * invokeExact.
 */
package bm.mg;

import java.io.PrintStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import jssc.SerialPort;
import jssc.SerialPortException;
import jssc.SerialPortList;

import org.apache.log4j.Logger;

/**
 * Extends Thread, so start() runs the polling loop in run on a thread of its own. That loop has no
 * exit condition; the object's monitor is the lock it shares with SendCommand, setWaiting and
 * setRetryCount.
 */
public class Driver extends Thread {
	/**
	 * The logger name is the text returned by aJ$bp.묓; Command2Process and Logo2ProcessFREE log
	 * each frame after writing it, and getLogger returns this same instance.
	 */
	private final Logger log = Logger.getLogger(aJ$bp.묓(""));

	/**
	 * Filled once in the constructor; getPorts returns this array itself, so a port that appears
	 * after construction is not listed.
	 */
	private final String[] portNames;
	/**
	 * Null until openPort. run checks it before sending, but Command2Process, Logo2ProcessFREE and
	 * TestComand call it directly, so they need openPort to have run first or they throw
	 * NullPointerException.
	 */
	private SerialPort port = null;
	/**
	 * Stored by openPort and used by run only in its timeout and interrupt paths, through
	 * TimeoutResponce.
	 */
	private EventDriver eventDriver;

	/**
	 * Start marker written ahead of every frame that Command2Process and TestComand build. Its
	 * first byte, 0x10, is the value that Command2Process doubles inside the payload; the markers
	 * themselves are never doubled.
	 */
	private final byte[] startBytes = {(byte) 0x10, (byte) 0x02};
	/**
	 * End marker written after the checksum byte.
	 */
	private final byte[] endBytes = {(byte) 0x10, (byte) 0x03};
	/**
	 * Read and written only through the static setBuffer and getBuffer accessors; it stays null
	 * until setBuffer is called.
	 */
	private ByteBuffer buffer = null;
	/**
	 * Java zero-fills a new byte array, so this holds 512 zero bytes; getZeros returns the array
	 * itself, not a copy.
	 */
	private final byte[] zeros = new byte[512];
	
	/**
	 * Commands in arrival order. SendCommand appends and run removes index 0, both while holding
	 * the object's lock, so each command is framed and sent once, oldest first.
	 */
	private ArrayList<byte[]> commandQueue = new ArrayList<>();
	/**
	 * A raw list filled by SetDataList; unlike commandQueue, it is added to without taking the
	 * object's lock.
	 */
	private ArrayList dataList     = new ArrayList();
	
	/**
	 * Set by run just before a command is sent. It is cleared by setWaiting, by the timeout path
	 * or by the interrupt path. While it is true, run sends nothing more from the queue.
	 */
	private boolean waiting = false;
	/**
	 * Counts 100 ms polls while waiting is true; when it reaches 10, the next poll takes the
	 * timeout path. Within this class it returns to 0 only on timeout or interrupt; setRetryCount
	 * can set it from outside.
	 */
	private int retryCount = 0;
	
	/**
	 * Holds the second byte of the latest command given to SendCommand.
	 */
	private byte commandCode = 0;
	
	public byte[] BMPfile = null;
	public int	BMPfileSize = 0;
	public boolean BMPupload = false;
	/**
	 * Read, set and advanced only through getBmpOffset, setBmpOffset and addBmpOffset; none of
	 * these take a lock.
	 */
	private int bmpOffset = 0;

	// call sites created by the bootstrap methods, indexed per bootstrap method
	private static transient volatile Object[] callSites;
	
	/*
		Enters a new command into the commandQueue
	*/  
    public synchronized void SendCommand(byte[] command){
    	// Reads command[1] before queuing, so an array shorter than two bytes throws
    	// ArrayIndexOutOfBoundsException and nothing is queued.
    	commandCode = command[1];
    	// Stores the caller's array itself. Changes the caller makes to it before run sends it end
    	// up in the frame.
    	commandQueue.add(command);
    }
    
    /*
	    Adds the data bytes to dataList
    */
  public void SetDataList(byte[] dataByte){
    	// Not synchronized; concurrent calls, or a call while another thread reads dataList, are
    	// not ordered against each other.
    	dataList.add(dataByte);
    }
  
 /**
  * Builds and writes one frame. Example: args {0x05, 0x10, 0x20} holds one 0x10, so the payload
  * becomes 05 10 10 20. The frame is then 10 02 05 10 10 20 CB 10 03, nine bytes: 3 data, 1 extra
  * 0x10, plus 5 bytes of markers and checksum. run calls this while holding the object's lock, so
  * the serial write also happens under that lock and SendCommand blocks until it returns.
  */
 public void Command2Process( byte[] args ){
		// все что ниже относится к отправке
		         
		// calc all esc 0x10 byte
		int escBytes = 0;
		// The first pass only counts, so the escaped buffer can be given its exact size:
		// ByteBuffer.allocate gives a fixed capacity and put throws BufferOverflowException when
		// it runs out.
		for(int i=0; i<args.length;i++){
			// считаем все что 0x10 в байтах что посылаем
			if( args[i] == (byte)0x10 ) escBytes++;
 		}
		
		// allocate buffer => args.length + esc0x10Bytes
		ByteBuffer bf = ByteBuffer.allocate(args.length+escBytes);

		// запіхнуть байти в кат сумку
		if( escBytes>0 ){
			//считаем входящие данні и обрамляем 0x10 добавочним 0x10
			for(int i=0;i<args.length;i++){
				// A 0x10 data byte goes out twice. checksum later counts such a pair as one 0x10,
				// so doubling does not change the checksum.
				if(args[i]==(byte)0x10){
					bf.put(args[i]);
					bf.put(args[i]);
				}else if(args[i]!=(byte)0x10){	
					// Every other byte is copied once.
					bf.put(args[i]);
				}
			}
		}else if( escBytes == 0 ){
			// With nothing to double, the escaped buffer is just a copy of args.
			bf.put(args);
		}
		
		// allocate bytes buffer for correct length => args.length + esc0x10Bytes + header(2 bytes) + checkshum(1 bytes) + end(2 bytes)
		ByteBuffer outBuffer = ByteBuffer.allocate(args.length + escBytes + 5);

		// The checksum is taken over the escaped payload, and checksum counts each doubled pair
		// once, so it equals the checksum of args itself. In the example, 0x05 + 0x10 + 0x20 =
		// 0x35 gives 0xCB. The checksum byte is put in as it is and not doubled, even when it
		// equals 0x10.
		outBuffer.put(startBytes);
		// вставить данні
		outBuffer.put(bf.array());
		// знайти контрольную сумму
		byte checkshum = checksum(bf.array());
		// запхнути в байте буффер контрольную сумму
		outBuffer.put(checkshum);
		// вставляем конец посилки байтами
		outBuffer.put(endBytes);
		
          // send to serial port
          // виривати массив байтів в дрыгу зміну
		byte result[] = outBuffer.array();
          // Command2Process is reached after run has set waiting. If the write fails, waiting
          // stays true, retryCount climbs to 10, and the timeout path clears the queue and calls
          // TimeoutResponce. A null port throws NullPointerException, which this catch does not
          // handle.
          try{
              // The frame is logged only when writeBytes returns without an exception; the log
              // text comes from bytesToHexString, so it includes the frame length.
              port.writeBytes(result);
              // передать в класс для логирования outBuffer переведенній в HEX-string
              log.info(a$aL.懖("") + bytesToHexString(outBuffer.array()));
          }catch(SerialPortException ex){
              // The failure is only printed, prefixed with text from a$aL.懖, and is not rethrown,
              // so the caller gets no sign that the frame was not sent.
              System.out.println(a$aL.懖("") + ex.getMessage());
          }
        
    }
 
 
 
 
 /* 
 	передаем логотип, без ресайза, уже готові данні
 */
 public void Logo2ProcessFREE(byte[] bmpLogo){

	// allocate bytes buffer for correct length => logo.length + 1(checkshum byte)
	ByteBuffer outBuffer = ByteBuffer.allocate(bmpLogo.length + 1);

	// The logo bytes go out exactly as given: no start or end marker and no doubling of 0x10, only
	// one checksum byte added at the end. This path does not use commandQueue or the waiting flag;
	// it writes from the caller's thread whenever it is called.
	outBuffer.put(bmpLogo);
	// знайти контрольную сумму
	int checkshum = 0;
	// Sums every byte, 0x10 included, unlike checksum, which skips the first byte of each 0x10
	// pair. The bytes are signed, but only the low 8 bits of the sum matter after the cast below.
	for(int i=0; i< bmpLogo.length; i++){
		checkshum += bmpLogo[i];
	}
	// calc check sum
	checkshum ^= (byte) 0xFF;
	// XOR with (byte)0xFF, which is -1 as an int, followed by adding 1, negates the sum. The sent
	// byte therefore makes the sum of logo and checksum 0 mod 256. Example: logo {0x01, 0x02} sums
	// to 3, the result is -3, and it goes out as 0xFD.
	checkshum += (byte) 0x01;
	// запхнути в байте буффер контрольную сумму
	outBuffer.put((byte)checkshum);
	
      // send to serial port
      // виривати массив байтів в дрыгу зміну
      // this send is logo, don't injuct header, это всьо в сборе. 
	byte result[] = outBuffer.array();
      try{
          // One write sends the logo and its checksum together, so a failure cannot leave just the
          // checksum unsent.
          port.writeBytes(result);
          // передать в класс для логирования outBuffer переведенній в HEX-string
          log.info(a$aL.懖("") + bytesToHexString(outBuffer.array()));
      }catch(SerialPortException ex){
          // The failure is only printed. No timeout follows, because this path never sets waiting.
          System.out.println(a$aL.懖("") + ex.getMessage());
      }
    
 }
 
 
  
  /**
   * Sends a fixed frame built from {0x04, 0x03}. The payload contains no 0x10, so no doubling is
   * needed. checksum gives 0x04 + 0x03 = 7 negated, 0xF9, so the bytes sent are 10 02 04 03 F9 10
   * 03. Like Logo2ProcessFREE, it does not use commandQueue or waiting.
   */
  public void TestComand(){
              byte[] args = {(byte) 0x04,(byte) 0x03};

                  try {

                      // Four separate writes: if one throws, the parts already written have gone
                      // out and the rest are skipped, leaving a partial frame on the line.
                      port.writeBytes(startBytes);
                      port.writeBytes(args);

                      // checksum runs on the raw payload here; that gives the same result as on an
                      // escaped one, because the payload has no 0x10.
                      port.writeByte(checksum(args));
                      port.writeBytes(endBytes);
                  } catch (SerialPortException sPortEx) {
                      // Only the exception message is printed, after text from aP$bg.牭.
                      System.out.println(aP$bg.牭("") + sPortEx.getMessage());
                  }
  
      
  }
		
  /**
   * Each pass first ages a pending command, then sends the next command if none is pending. Trace
   * with no reply: the send on pass 0 sets waiting; passes 1 to 10 raise retryCount to 10; pass 11
   * takes the timeout branch. The queue is therefore dropped about 1.1 s after the send.
   */
  @Override
  public void run() {
  	
  	/*
  		check if expect command return
  		if expect return, retryCount incrementet to 10
  		else if 10 retry, clear commandQueue
  	*/
  	 
  	while (true) {
  		// The lock covers the checks and the send and is released before the sleep, so
  		// SendCommand, setWaiting and setRetryCount get their turn between passes.
  		synchronized (this) {
  		// waiting get response to command
          if (waiting && retryCount<10) {
          	// incrementet retryCount
          	retryCount += 1;
          } else if(waiting && retryCount == 10) {
          	// timeout occured
              // clear queue
          	commandQueue.clear();
          	// set retryCount=0,waiting=false	
          	retryCount = 0;
          	// With waiting cleared, the same pass goes on to the send check, but the queue was
          	// just emptied, so nothing is sent until SendCommand adds a command. TimeoutResponce
          	// runs while this thread still holds the object's lock.
          	waiting = false;
          	/* 
          		send to event driver
          		for request TimeOutResponce
          	*/
          	eventDriver.TimeoutResponce();
             }
          // check if command queue is not empty
          if ( !waiting && !commandQueue.isEmpty() && port != null){
          	/*
          		if commandQueue is not empty get firt element
          		(always take first element)
          		send byte array command to Command2Process
          		set waiting
          	*/  
          	waiting = true;
          	// This point is only reached with port non-null, so Command2Process cannot meet a null
          	// port from here. waiting is set before the write; a failed write leaves it set, and
          	// the timeout path recovers.
          	Command2Process(commandQueue.get(0));
          	// The head is removed only after Command2Process returns. An unchecked exception
          	// thrown from it would leave the command queued and end run, and with it the thread.
          	commandQueue.remove(0);
          	// Shrinks the backing array to the current size after each removal.
          	commandQueue.trimToSize();
          }
  		}
          try {
          	// The sleep happens outside the lock, which gives other threads their chance to take
          	// it; the 100 ms period is also the unit of the ten-poll timeout.
          	Thread.sleep(100L);
          } 
          catch (InterruptedException e) { commandQueue.clear();
          	// set retryCount=0,waiting=false
          	retryCount = 0;
          	// An interrupt is handled like a timeout: the queue is dropped, the counters are reset
          	// and the EventDriver is told. These writes happen without the lock. The catch neither
          	// exits the loop nor sets the interrupt flag again, so polling carries on.
          	waiting = false;
          	/* 
          		send to event driver
          		for request TimeOutResponce
          	*/
          	eventDriver.TimeoutResponce();
 	 	}
  	}
  }
  
  
  /*
      Close port and return operation status
  */
  public boolean closePort() {
  	// With no port ever created, this reports success and does nothing.
  	if (port != null) {
          try {
          	// Returns jSSC's own result for the close. The port field keeps the closed SerialPort,
          	// so it stays non-null afterwards.
          	return port.closePort();
          } 
          catch (SerialPortException ex) {
          	// A SerialPortException is reported as false and not rethrown.
          	return false;
          }
      }
      return true;
  }
  
  
  /*
      Open port with parameters and return operation status
  */
  public boolean openPort(String name, final int speed, EventDriver eDriver){
      // Any earlier port is closed first; the result of that close is not checked.
      closePort();
      // The EventDriver is replaced before the open is tried, so it changes even when opening
      // fails.
      eventDriver = eDriver;
      // A new SerialPort object is made on every call, even for the same name.
      port = new SerialPort(name);
      try{
          port.openPort();
          //params :: 1.speed | 2.dataBits | 3.stopBits | 4.parity
          if (speed == 0) {
              // speed is an index, not a baud rate: 0, 1 and 2 select 9600, 19200 and 38400, each
              // with 8 data bits, 1 stop bit and no parity. Any other value calls setParams with
              // nothing, so the port keeps the settings it had when opened.
              port.setParams(SerialPort.BAUDRATE_9600,
        SerialPort.DATABITS_8, 
        SerialPort.STOPBITS_1, 
        SerialPort.PARITY_NONE);
          } else if (speed == 1) {
              port.setParams(SerialPort.BAUDRATE_19200,
        SerialPort.DATABITS_8, 
        SerialPort.STOPBITS_1, 
        SerialPort.PARITY_NONE);
          } else if (speed == 2) {
              port.setParams(SerialPort.BAUDRATE_38400,
        SerialPort.DATABITS_8, 
        SerialPort.STOPBITS_1, 
        SerialPort.PARITY_NONE);
          }
      
          // Flow control is switched off for every speed choice, including one outside 0 to 2.
          port.setFlowControlMode(SerialPort.FLOWCONTROL_NONE);

          // Only MASK_RXCHAR is registered, so the DriverSerialListener built here around this
          // Driver is called when characters are received.
          port.addEventListener(new DriverSerialListener(this), SerialPort.MASK_RXCHAR);
      } catch (SerialPortException spex){
          // On any SerialPortException during open, setup or listener registration, the exception
          // is printed, the port is closed and false is returned. The port field still refers to
          // the SerialPort created above.
          System.out.println(spex);
          closePort();
          return false;
      }
      // true means the open, the settings, the flow control and the listener registration all
      // completed without an exception.
      return true;
  }
  
  
  public String[] getPorts(){
      // Returns the array captured by the constructor, not a fresh listing.
      return portNames;
  }
   
  
  
	
  //checksum without escape byte
  private static byte checksum(byte[] b){
      // Works on the payload as it looks after doubling and counts each 0x10 pair once. Trace for
      // 05 10 10 20: 0x05 is added; the first 0x10 only sets prevEscape; the second 0x10 clears it
      // and is added; 0x20 is added. The total is 0x35.
      int checksum = 0;
      boolean prevEscape = false;
	  for(int i=0;i<b.length;i++){
		//check the command buffer for ESC_MARKER bytes (0x10)
		if (b[i] == 16 && prevEscape == false) {
			// A 0x10 seen with prevEscape false is skipped. If the next byte is not 0x10, that
			// byte is added but prevEscape stays set, so the input must hold 0x10 only in pairs
			// for the sum to match the unescaped data.
			prevEscape = true;
		} else if (b[i] == 16 && prevEscape == true) {
			// The second 0x10 of a pair closes it, so a run of four 0x10 bytes counts as two.
			prevEscape = false;
			checksum += b[i];
		} else {
			checksum += b[i];
		}
	  }
	  // checksum XOR -1 is ~checksum, which is -checksum - 1, and adding 1 then gives -checksum.
	  // For 0x35 that is -53, which the cast turns into 0xCB; 0x35 + 0xCB = 0x100, so payload plus
	  // checksum is 0 mod 256.
	  checksum ^= (byte) 0xFF;
      checksum += (byte) 0x01;
	  // The cast keeps the low 8 bits, so a sum above 255, or a negative one from signed bytes,
	  // still gives the right byte.
	  return (byte) checksum;
  }
  
  /**
   * Lists the serial ports once and prints how many were found, after text from aJ$bp.묓; it opens
   * no port.
   */
  public Driver() {
	
      this.portNames = SerialPortList.getPortNames(); 
      System.out.println(aJ$bp.묓("") + portNames.length);
  }
  
  /**
   * The Formatter writes straight into sb, so when the loop ends sb holds every byte formatted
   * with the pattern from aJ$bp.묓. The result starts with text from aJ$bp.묓, then the byte count,
   * then more of that text, then the formatted bytes. The starting capacity is two characters per
   * byte; sb grows if more is needed.
   */
  public String bytesToHexString(byte[] bytes) {
      StringBuilder sb = new StringBuilder(bytes.length << 1);
      Formatter f = new Formatter(sb);
      for (int i = 0; i < bytes.length; i++) {
          // Each byte is boxed and passed as a single format argument.
          f.format(aJ$bp.묓(""), bytes[i]);
      }
      return aJ$bp.묓("") + bytes.length + aJ$bp.묓("") + sb;
    }
    
  /**
   * Formats only the first length bytes and reports length rather than bytes.length. A length
   * greater than bytes.length throws ArrayIndexOutOfBoundsException. A length of 0 returns only
   * the surrounding text and the number 0.
   */
  public String bytesToHexString(byte[] bytes, final int length) {
      StringBuilder sb = new StringBuilder(length << 1);
			Formatter f = new Formatter(sb);
      for (int j = 0; j < length; j++) {
          f.format(a$aL.懖(""), bytes[j]);
      }
      return a$aL.懖("") + length + a$aL.懖("") + sb;
    }
  
  /**
   * Formats each list element and returns just the formatted text, with no count in front.
   * Elements go to the Formatter as objects, so one that does not fit the pattern from as$aA.Ш
   * throws an IllegalFormatException.
   */
  public String bytesToHexString(List bytes) {
      StringBuilder sb = new StringBuilder(bytes.size() << 1);
      Formatter f = new Formatter(sb);
      for (int i = 0; i < bytes.size(); i++) {
          f.format(as$aA.Ш(""), bytes.get(i));
      }
      return sb.toString();
  }

  // accessors used by the serial port listener

  static ByteBuffer setBuffer(Driver driver, ByteBuffer buffer) {
      // Returns its argument, so a caller can store the buffer and use it in one expression.
      driver.buffer = buffer;
      return buffer;
  }

  static byte[] getZeros(Driver driver) {
      // The caller receives the live array; writing into it changes what every later caller gets.
      return driver.zeros;
  }

  static SerialPort getPort(Driver driver) {
      return driver.port;
  }

  static ByteBuffer getBuffer(Driver driver) {
      return driver.buffer;
  }

  static int setBmpOffset(Driver driver, int value) {
      // Returns the value stored, not the previous offset.
      driver.bmpOffset = value;
      return value;
  }

  static Logger getLogger(Driver driver) {
      return driver.log;
  }

  static int getBmpOffset(Driver driver) {
      return driver.bmpOffset;
  }

  static EventDriver getEventDriver(Driver driver) {
      return driver.eventDriver;
  }

  static int addBmpOffset(Driver driver, int value) {
      // The compound assignment stores and returns the new total: an offset of 100 plus 28 gives
      // 128. Unlike setWaiting, this takes no lock.
      return driver.bmpOffset += value;
  }

  static boolean setWaiting(Driver driver, boolean value) {
      // Uses the same monitor that run holds for each pass, so the change falls between passes and
      // the next pass sees it.
      synchronized (driver) {
          driver.waiting = value;
      }
      return value;
  }

  static int setRetryCount(Driver driver, int value) {
      // Setting 0 while waiting is true starts the ten-poll count for the current wait again.
      synchronized (driver) {
          driver.retryCount = value;
      }
      return value;
  }

  // Bootstrap methods, found by name through the handles below

  private static Object bootstrapVirtual10(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      // The call-site table has 18 slots. Each bootstrap method keeps its site in the slot
      // matching its own number, and 0 to 17 are each used once. The table is created on the first
      // call of any of these methods.
      if (callSites == null) {
          callSites = new Object[18];
      }
      // After the first call this slot is returned whatever type is asked for. A later request
      // with a different type gets the first site, and Linkage.link then rejects it with
      // WrongMethodTypeException. The lookup and name arguments are ignored; the class and method
      // are named by strings from aP$bg.牭.
      if (callSites[10] == null) {
          // findVirtual wants the method's own signature, so the receiver, parameter 0 of the call
          // type, is dropped. asType then adapts the handle back to the full call type, with its
          // declared receiver class and return type. Class.forName uses this class's loader and
          // initializes the named class.
          callSites[10] = new ConstantCallSite(MethodHandles.lookup()
                  .findVirtual(Class.forName(aP$bg.牭("")),
                  aP$bg.牭(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[10];
  }

  private static Object bootstrapVirtual12(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      if (callSites[12] == null) {
          // Same scheme as bootstrapVirtual10, with slot 12 and names from aP$bg.牭.
          callSites[12] = new ConstantCallSite(MethodHandles.lookup()
                  .findVirtual(Class.forName(aP$bg.牭("")),
                  aP$bg.牭(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[12];
  }

  private static Object bootstrapVirtual1(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      if (callSites[1] == null) {
          // Same scheme with slot 1; the class and method names come from as$aA.Ш.
          callSites[1] = new ConstantCallSite(MethodHandles.lookup()
                  .findVirtual(Class.forName(as$aA.Ш("")),
                  as$aA.Ш(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[1];
  }

  private static Object bootstrapVirtual8(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      if (callSites[8] == null) {
          // Same scheme with slot 8; the names come from aJ$bp.묓.
          callSites[8] = new ConstantCallSite(MethodHandles.lookup()
                  .findVirtual(Class.forName(aJ$bp.묓("")),
                  aJ$bp.묓(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[8];
  }

  private static Object bootstrapVirtual0(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      if (callSites[0] == null) {
          // Same scheme with slot 0; the names come from a$aL.懖.
          callSites[0] = new ConstantCallSite(MethodHandles.lookup()
                  .findVirtual(Class.forName(a$aL.懖("")),
                  a$aL.懖(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[0];
  }

  private static Object bootstrapVirtual17(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      if (callSites[17] == null) {
          // Same scheme with slot 17; the names come from aJ$bp.묓.
          callSites[17] = new ConstantCallSite(MethodHandles.lookup()
                  .findVirtual(Class.forName(aJ$bp.묓("")),
                  aJ$bp.묓(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[17];
  }

  private static Object bootstrapStatic15(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      // For a static target the call type already is the method's signature, since there is no
      // receiver, so nothing is dropped. asType with the same type leaves the handle as found.
      if (callSites[15] == null) {
          callSites[15] = new ConstantCallSite(MethodHandles.lookup()
                  .findStatic(Class.forName(as$aA.Ш("")),
                  as$aA.Ш(""), type).asType(type));
      }
      return callSites[15];
  }

  private static Object bootstrapVirtual4(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      if (callSites[4] == null) {
          // Same virtual scheme with slot 4; the names come from aJ$bp.묓.
          callSites[4] = new ConstantCallSite(MethodHandles.lookup()
                  .findVirtual(Class.forName(aJ$bp.묓("")),
                  aJ$bp.묓(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[4];
  }

  private static Object bootstrapStatic13(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      if (callSites[13] == null) {
          // Same static scheme with slot 13; the names come from aJ$bp.묓.
          callSites[13] = new ConstantCallSite(MethodHandles.lookup()
                  .findStatic(Class.forName(aJ$bp.묓("")),
                  aJ$bp.묓(""), type).asType(type));
      }
      return callSites[13];
  }

  private static Object bootstrapStatic14(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      if (callSites[14] == null) {
          // Same static scheme with slot 14; the names come from aJ$bp.묓.
          callSites[14] = new ConstantCallSite(MethodHandles.lookup()
                  .findStatic(Class.forName(aJ$bp.묓("")),
                  aJ$bp.묓(""), type).asType(type));
      }
      return callSites[14];
  }

  private static Object bootstrapVirtual3(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      if (callSites[3] == null) {
          // Same virtual scheme with slot 3; the names come from as$aA.Ш.
          callSites[3] = new ConstantCallSite(MethodHandles.lookup()
                  .findVirtual(Class.forName(as$aA.Ш("")),
                  as$aA.Ш(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[3];
  }

  private static Object bootstrapVirtual6(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      if (callSites[6] == null) {
          callSites[6] = new ConstantCallSite(MethodHandles.lookup()
                  .findVirtual(Class.forName(as$aA.Ш("")),
                  as$aA.Ш(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[6];
  }

  private static Object bootstrapVirtual9(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      if (callSites[9] == null) {
          callSites[9] = new ConstantCallSite(MethodHandles.lookup()
                  .findVirtual(Class.forName(as$aA.Ш("")),
                  as$aA.Ш(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[9];
  }

  private static Object bootstrapVirtual2(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      if (callSites[2] == null) {
          callSites[2] = new ConstantCallSite(MethodHandles.lookup()
                  .findVirtual(Class.forName(a$aL.懖("")),
                  a$aL.懖(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[2];
  }

  private static Object bootstrapVirtual5(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      if (callSites[5] == null) {
          callSites[5] = new ConstantCallSite(MethodHandles.lookup()
                  .findVirtual(Class.forName(a$aL.懖("")),
                  a$aL.懖(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[5];
  }

  private static Object bootstrapVirtual16(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      if (callSites[16] == null) {
          callSites[16] = new ConstantCallSite(MethodHandles.lookup()
                  .findVirtual(Class.forName(as$aA.Ш("")),
                  as$aA.Ш(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[16];
  }

  private static Object bootstrapVirtual7(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      if (callSites[7] == null) {
          callSites[7] = new ConstantCallSite(MethodHandles.lookup()
                  .findVirtual(Class.forName(a$aL.懖("")),
                  a$aL.懖(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[7];
  }

  private static Object bootstrapVirtual11(Object lookup, String name, MethodType type) throws ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
      if (callSites == null) {
          callSites = new Object[18];
      }
      if (callSites[11] == null) {
          callSites[11] = new ConstantCallSite(MethodHandles.lookup()
                  .findVirtual(Class.forName(a$aL.懖("")),
                  a$aL.懖(""), type.dropParameterTypes(0, 1)).asType(type));
      }
      return callSites[11];
  }

    // Handles to the bootstrap methods

    private static MethodHandle bootstrapHandle0(){
        // Looks up, in Driver, a static method with the bootstrapType signature under the name
        // given, and keeps the handle in Linkage cell 1. A reflective failure becomes a
        // LinkageError through Linkage.failure, and a LinkageError is kept as it is. The stored
        // error is then rethrown by get on this call and on every later call.
        Linkage linked = Linkage.cells.get(1);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(1, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(1, null, ex); }
        }
        // get returns the handle or throws the stored error; the cast assumes the cell holds a
        // MethodHandle, which is the only value stored at this index.
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle1(){
        // Same lookup, kept in cell 4. Handle methods and call-site wrappers each own a different
        // cell; no two use the same index.
        Linkage linked = Linkage.cells.get(4);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(4, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(4, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle2(){
        // Same lookup, kept in cell 6.
        Linkage linked = Linkage.cells.get(6);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(6, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(6, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(6, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle3(){
        // Same lookup, kept in cell 10.
        Linkage linked = Linkage.cells.get(10);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(10, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(10, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(10, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle4(){
        // Same lookup, kept in cell 15.
        Linkage linked = Linkage.cells.get(15);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(15, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(15, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(15, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle5(){
        // Same lookup, kept in cell 21.
        Linkage linked = Linkage.cells.get(21);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(21, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(21, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(21, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle6(){
        // Same lookup, kept in cell 23.
        Linkage linked = Linkage.cells.get(23);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(23, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(23, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(23, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle7(){
        // Same lookup, kept in cell 26.
        Linkage linked = Linkage.cells.get(26);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(26, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(26, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(26, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle8(){
        // Same lookup, kept in cell 43.
        Linkage linked = Linkage.cells.get(43);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(43, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(43, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(43, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle9(){
        Linkage linked = Linkage.cells.get(45);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(45, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(45, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(45, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle10(){
        Linkage linked = Linkage.cells.get(47);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(47, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(47, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(47, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle11(){
        Linkage linked = Linkage.cells.get(49);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(49, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(49, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(49, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle12(){
        Linkage linked = Linkage.cells.get(51);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(51, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(51, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(51, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle13(){
        Linkage linked = Linkage.cells.get(53);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(53, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(53, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(53, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle14(){
        Linkage linked = Linkage.cells.get(56);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(56, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(56, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(56, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle15(){
        Linkage linked = Linkage.cells.get(60);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(60, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(60, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(60, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle16(){
        Linkage linked = Linkage.cells.get(62);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(62, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(62, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(62, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodHandle bootstrapHandle17(){
        Linkage linked = Linkage.cells.get(64);
        if( linked == null ){
            try{ 
                linked = Linkage.keep(64, MethodHandles.lookup().findStatic(
                        Driver.class,"",bootstrapType()),null);
            }catch(ReflectiveOperationException ex){ linked = Linkage.keep(64, null, Linkage.failure(ex)); }catch(LinkageError ex){ linked = Linkage.keep(64, null, ex); }
        }
        return (MethodHandle)linked.get();
    }

    // Call site types

     private static MethodType bootstrapType() {
        // The parameters are (Object, String, MethodType) and the return is Object. The lookup is
        // passed as a plain Object, which matches the parameter lists of the bootstrap methods
        // above, so findStatic can match them.
        Class[] prm = {Object.class,
                String.class,
                    MethodType.class};
        return MethodType.methodType(Object.class,prm); 
    }    

     /**
      * Call types for virtual sites put the receiver first: an ArrayList receiver plus one Object
      * argument, returning boolean.
      */
     private static MethodType typeOffer() {
        Class[] prm = {ArrayList.class, Object.class};
        return MethodType.methodType(boolean.class,prm);
    }

     /**
      * A static call type with no receiver: an int in, a ByteBuffer out.
      */
     private static MethodType typeAllocate() {
        Class[] prm = {int.class};
        return MethodType.methodType(ByteBuffer.class,prm);
    }

     /**
      * A ByteBuffer receiver and one byte, returning the ByteBuffer, so calls can be chained.
      */
     private static MethodType typePutByte() {
        Class[] prm = {ByteBuffer.class, byte.class};
        return MethodType.methodType(ByteBuffer.class,prm);
    }

     private static MethodType typePutBytes() {
        Class[] prm = {ByteBuffer.class, byte[].class};
        return MethodType.methodType(ByteBuffer.class,prm);
    }

     /**
      * A ByteBuffer receiver and no arguments, returning a byte array.
      */
     private static MethodType typeArray() {
        Class[] prm = {ByteBuffer.class};
        return MethodType.methodType(byte[].class,prm);
    }

     private static MethodType typeToString() {
        Class[] prm = {StringBuilder.class};
        return MethodType.methodType(String.class,prm);
    }

     private static MethodType typeAppend() {
        Class[] prm = {StringBuilder.class, String.class};
        return MethodType.methodType(StringBuilder.class,prm);
    }

     /**
      * A PrintStream receiver and a String, with no result.
      */
     private static MethodType typePrint() {
        Class[] prm = {PrintStream.class, String.class};
        return MethodType.methodType(void.class,prm);
    }

     private static MethodType typeClear() {
        Class[] prm = {ArrayList.class};
        return MethodType.methodType(void.class,prm);
    }

     private static MethodType typeIsEmpty() {
        Class[] prm = {ArrayList.class};
        return MethodType.methodType(boolean.class,prm);
    }

     /**
      * An ArrayList receiver and an int index, returning Object. The wrappers for cells 46 and 48
      * both use this shape.
      */
     private static MethodType typeGet() {
        Class[] prm = {ArrayList.class, int.class};
        return MethodType.methodType(Object.class,prm);
    }

     /**
      * Static: a long in and no result; pause declares InterruptedException for a target of this
      * shape.
      */
     private static MethodType typeSleep() {
        Class[] prm = {long.class};
        return MethodType.methodType(void.class,prm);
    }

     private static MethodType typePrintException() {
        Class[] prm = {PrintStream.class, Object.class};
        return MethodType.methodType(void.class,prm);
    }

     private static MethodType typeAppendInt() {
        Class[] prm = {StringBuilder.class, int.class};
        return MethodType.methodType(StringBuilder.class,prm);
    }

     private static MethodType typeFormat() {
        // A Formatter receiver, a format string, and the variable arguments as one Object[]
        // parameter that callers build themselves.
        Class[] prm = {Formatter.class, String.class, Object[].class};
        return MethodType.methodType(Formatter.class,prm);
    }

     /**
      * Static: a byte in, a Byte out.
      */
     private static MethodType typeBox() {
        Class[] prm = {byte.class};
        return MethodType.methodType(Byte.class,prm);
    }

    // Call sites

 private static boolean offerCommand(ArrayList instance, Object x){
     // On first use this links: bootstrapHandle0 is called with this class's lookup, a name and
     // typeOffer. Linkage.link checks the site, and keep stores it in cell 0; a LinkageError is
     // stored in its place. Later calls skip linking. invokeExact needs the call shape to match
     // typeOffer exactly, and the (boolean) cast plus the ArrayList and Object argument types
     // provide it.
     Linkage linked = Linkage.cells.get(0);
            if( linked == null ){
                try{
                    linked = Linkage.keep(0, Linkage.link( 
              bootstrapHandle0(),
              MethodHandles.lookup(),"",
              typeOffer()
              ), null);
            }catch(LinkageError ex){ linked = Linkage.keep(0, null, ex); }
        }
        try{
            // Any throwable from the target, checked or unchecked, leaves through Linkage.pass
            // unchanged.
            return (boolean)((java.lang.invoke.CallSite)linked.get())
        .getTarget().invokeExact(instance,x);
        }catch(Throwable ex){ throw Linkage.pass(ex); }
 }

 private static boolean offerData(ArrayList instance, Object x){
     // Same pattern in cell 2. Both this wrapper and offerCommand use bootstrapHandle0, whose
     // bootstrap method returns the same cached site, so the two cells end up holding the same
     // CallSite object.
     Linkage linked = Linkage.cells.get(2);
            if( linked == null ){
                try{
                    linked = Linkage.keep(2, Linkage.link( 
              bootstrapHandle0(),
              MethodHandles.lookup(),"",
              typeOffer()
              ), null);
            }catch(LinkageError ex){ linked = Linkage.keep(2, null, ex); }
        }
        try{
            return (boolean)((java.lang.invoke.CallSite)linked.get())
        .getTarget().invokeExact(instance,x);
        }catch(Throwable ex){ throw Linkage.pass(ex); }
 }

private static ByteBuffer allocateEscaped(int i){
    // A static site with no receiver: an int capacity in, a ByteBuffer out, linked through
    // bootstrapHandle1 into cell 3.
    Linkage linked = Linkage.cells.get(3);
           if( linked == null ){
               try{
                   linked = Linkage.keep(3, Linkage.link( 
             bootstrapHandle1(),
             MethodHandles.lookup(),"",
             typeAllocate()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(3, null, ex); }
       }
       try{
           // A different cast or argument type on invokeExact would throw
           // WrongMethodTypeException, since the target type is fixed at typeAllocate.
           return (ByteBuffer)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(i);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static ByteBuffer putEscapeMarker(ByteBuffer instance, byte b){
    // Cell 5, linked through bootstrapHandle2 with typePutByte; the ByteBuffer receiver is the
    // first argument to invokeExact.
    Linkage linked = Linkage.cells.get(5);
           if( linked == null ){
               try{
                   linked = Linkage.keep(5, Linkage.link( 
             bootstrapHandle2(),
             MethodHandles.lookup(),"",
             typePutByte()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(5, null, ex); }
       }
       try{
           return (ByteBuffer)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance,b);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static ByteBuffer putEscapedByte(ByteBuffer instance, byte b){
    // Cell 7, with the same bootstrap handle and type as putEscapeMarker, so both cells hold the
    // same site.
    Linkage linked = Linkage.cells.get(7);
           if( linked == null ){
               try{
                   linked = Linkage.keep(7, Linkage.link( 
             bootstrapHandle2(),
             MethodHandles.lookup(),"",
             typePutByte()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(7, null, ex); }
       }
       try{
           return (ByteBuffer)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance,b);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static ByteBuffer putPlainByte(ByteBuffer instance, byte b){
    // Cell 8; the same site as the two wrappers above, since it uses the same handle and type.
    Linkage linked = Linkage.cells.get(8);
           if( linked == null ){
               try{
                   linked = Linkage.keep(8, Linkage.link( 
             bootstrapHandle2(),
             MethodHandles.lookup(),"",
             typePutByte()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(8, null, ex); }
       }
       try{
           return (ByteBuffer)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance,b);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static ByteBuffer putAllBytes(ByteBuffer instance, byte[] b){
    // Cell 9, linked through bootstrapHandle3 with typePutBytes: a ByteBuffer receiver and a byte
    // array.
    Linkage linked = Linkage.cells.get(9);
           if( linked == null ){
               try{
                   linked = Linkage.keep(9, Linkage.link( 
             bootstrapHandle3(),
             MethodHandles.lookup(),"",
             typePutBytes()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(9, null, ex); }
       }
       try{
           return (ByteBuffer)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance,b);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static ByteBuffer putHeader(ByteBuffer instance, byte[] b){
    Linkage linked = Linkage.cells.get(11);
           if( linked == null ){
               try{
                   linked = Linkage.keep(11, Linkage.link( 
             bootstrapHandle3(),
             MethodHandles.lookup(),"",
             typePutBytes()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(11, null, ex); }
       }
       try{
           return (ByteBuffer)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance,b);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static ByteBuffer allocateFrame(int i){
    // Cell 12, linked through bootstrapHandle1, the same handle and type as allocateEscaped.
    Linkage linked = Linkage.cells.get(12);
           if( linked == null ){
               try{
                   linked = Linkage.keep(12, Linkage.link( 
             bootstrapHandle1(),
             MethodHandles.lookup(),"",
             typeAllocate()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(12, null, ex); }
       }
       try{
           return (ByteBuffer)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(i);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static ByteBuffer putPayload(ByteBuffer instance, byte[] b){
    Linkage linked = Linkage.cells.get(13);
           if( linked == null ){
               try{
                   linked = Linkage.keep(13, Linkage.link( 
             bootstrapHandle3(),
             MethodHandles.lookup(),"",
             typePutBytes()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(13, null, ex); }
       }
       try{
           return (ByteBuffer)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance,b);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static byte[] payloadArray(ByteBuffer instance){
    // Cell 14, linked through bootstrapHandle4 with typeArray; the (byte[]) cast has to match that
    // return type.
    Linkage linked = Linkage.cells.get(14);
           if( linked == null ){
               try{
                   linked = Linkage.keep(14, Linkage.link( 
             bootstrapHandle4(),
             MethodHandles.lookup(),"",
             typeArray()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(14, null, ex); }
       }
       try{
           return (byte[])((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static ByteBuffer putChecksum(ByteBuffer instance, byte b){
    // Cell 16, with the bootstrapHandle2 site shared by the other single-byte put wrappers.
    Linkage linked = Linkage.cells.get(16);
           if( linked == null ){
               try{
                   linked = Linkage.keep(16, Linkage.link( 
             bootstrapHandle2(),
             MethodHandles.lookup(),"",
             typePutByte()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(16, null, ex); }
       }
       try{
           return (ByteBuffer)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance,b);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static byte[] checksumSource(ByteBuffer instance){
    Linkage linked = Linkage.cells.get(17);
           if( linked == null ){
               try{
                   linked = Linkage.keep(17, Linkage.link( 
             bootstrapHandle4(),
             MethodHandles.lookup(),"",
             typeArray()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(17, null, ex); }
       }
       try{
           return (byte[])((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static ByteBuffer putTail(ByteBuffer instance, byte[] b){
    Linkage linked = Linkage.cells.get(18);
           if( linked == null ){
               try{
                   linked = Linkage.keep(18, Linkage.link( 
             bootstrapHandle3(),
             MethodHandles.lookup(),"",
             typePutBytes()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(18, null, ex); }
       }
       try{
           return (ByteBuffer)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance,b);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static byte[] frameOutput(ByteBuffer instance){
    Linkage linked = Linkage.cells.get(19);
           if( linked == null ){
               try{
                   linked = Linkage.keep(19, Linkage.link( 
             bootstrapHandle4(),
             MethodHandles.lookup(),"",
             typeArray()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(19, null, ex); }
       }
       try{
           return (byte[])((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

 private static String builderToString(StringBuilder instance) {
        // Cell 20, linked through bootstrapHandle5 with typeToString: a StringBuilder receiver,
        // returning String.
        Linkage linked = Linkage.cells.get(20);
        if( linked == null ){
            try{
                linked = Linkage.keep(20, Linkage.link(bootstrapHandle5(),
        MethodHandles.lookup(),"", 
        typeToString()
                ), null);
            }catch(LinkageError ex){ linked = Linkage.keep(20, null, ex); }
        }
        try{
            return (String)((java.lang.invoke.CallSite)linked.get())
        .getTarget().invokeExact(instance);
        }catch(Throwable ex){ throw Linkage.pass(ex); }
    }    
 
 private static StringBuilder appendText(StringBuilder instance, String str){
     // Cell 22, linked through bootstrapHandle6 with typeAppend: a StringBuilder receiver and a
     // String, returning a StringBuilder.
     Linkage linked = Linkage.cells.get(22);
            if( linked == null ){
                try{
                    linked = Linkage.keep(22, Linkage.link( 
              bootstrapHandle6(),
              MethodHandles.lookup(),"",
              typeAppend()
              ), null);
            }catch(LinkageError ex){ linked = Linkage.keep(22, null, ex); }
        }
        try{
            return (StringBuilder)((java.lang.invoke.CallSite)linked.get())
        .getTarget().invokeExact(instance,str);
        }catch(Throwable ex){ throw Linkage.pass(ex); }
 }

private static byte[] frameBytes(ByteBuffer instance){
    Linkage linked = Linkage.cells.get(24);
           if( linked == null ){
               try{
                   linked = Linkage.keep(24, Linkage.link( 
             bootstrapHandle4(),
             MethodHandles.lookup(),"",
             typeArray()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(24, null, ex); }
       }
       try{
           return (byte[])((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}
 
   private static void printFrameError(PrintStream instance, String x){
       // Cell 25, linked through bootstrapHandle7 with typePrint. The target has no result, so
       // invokeExact is used as a statement, with no cast.
       Linkage linked = Linkage.cells.get(25);
            if( linked == null ){
                try{
                    linked = Linkage.keep(25, Linkage.link( 
              bootstrapHandle7(),
              MethodHandles.lookup(),"",
              typePrint()
              ), null);
            }catch(LinkageError ex){ linked = Linkage.keep(25, null, ex); }
        }
        try{
            ((java.lang.invoke.CallSite)linked.get())
        .getTarget().invokeExact(instance,x);
        }catch(Throwable ex){ throw Linkage.pass(ex); }
 }
   
   private static String errorToString(StringBuilder instance) {
        Linkage linked = Linkage.cells.get(27);
        if( linked == null ){
            try{
                linked = Linkage.keep(27, Linkage.link(bootstrapHandle5(),
        MethodHandles.lookup(),"",
        typeToString()
                ), null);
            }catch(LinkageError ex){ linked = Linkage.keep(27, null, ex); }
        }
        try{
            return (String)((java.lang.invoke.CallSite)linked.get())
        .getTarget().invokeExact(instance);
        }catch(Throwable ex){ throw Linkage.pass(ex); }
    }     
   
private static StringBuilder appendFrameError(StringBuilder instance, String str){
      Linkage linked = Linkage.cells.get(28);
            if( linked == null ){
                try{
                    linked = Linkage.keep(28, Linkage.link(
              bootstrapHandle6(),
              MethodHandles.lookup(),"",
              typeAppend()
              ), null);
            }catch(LinkageError ex){ linked = Linkage.keep(28, null, ex); }
        }
        try{
            return (StringBuilder)((java.lang.invoke.CallSite)linked.get())
        .getTarget().invokeExact(instance,str);
        }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static ByteBuffer putLogo(ByteBuffer instance, byte[] b){
    Linkage linked = Linkage.cells.get(29);
           if( linked == null ){
               try{
                   linked = Linkage.keep(29, Linkage.link( 
             bootstrapHandle3(),
             MethodHandles.lookup(),"",
             typePutBytes()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(29, null, ex); }
       }
       try{
           return (ByteBuffer)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance,b);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static ByteBuffer allocateLogo(int i){
    // Cell 30, the third wrapper sharing bootstrapHandle1 and typeAllocate.
    Linkage linked = Linkage.cells.get(30);
           if( linked == null ){
               try{
                   linked = Linkage.keep(30, Linkage.link( 
             bootstrapHandle1(),
             MethodHandles.lookup(),"",
             typeAllocate()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(30, null, ex); }
       }
       try{
           return (ByteBuffer)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(i);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static ByteBuffer putLogoChecksum(ByteBuffer instance, byte b){
    Linkage linked = Linkage.cells.get(31);
           if( linked == null ){
               try{
                   linked = Linkage.keep(31, Linkage.link( 
             bootstrapHandle2(),
             MethodHandles.lookup(),"",
             typePutByte()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(31, null, ex); }
       }
       try{
           return (ByteBuffer)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance,b);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static byte[] logoOutput(ByteBuffer instance){
     Linkage linked = Linkage.cells.get(32);
            if( linked == null ){
                try{
                    linked = Linkage.keep(32, Linkage.link( 
              bootstrapHandle4(),
              MethodHandles.lookup(),"",
              typeArray()
              ), null);
            }catch(LinkageError ex){ linked = Linkage.keep(32, null, ex); }
        }
        try{
            return (byte[])((java.lang.invoke.CallSite)linked.get())
        .getTarget().invokeExact(instance);
        }catch(Throwable ex){ throw Linkage.pass(ex); }
 }

private static String logToString(StringBuilder instance){
    Linkage linked = Linkage.cells.get(33);
           if( linked == null ){ 
               try{
                   linked = Linkage.keep(33, Linkage.link( 
             bootstrapHandle5(),
             MethodHandles.lookup(),"",
             typeToString()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(33, null, ex); }
       }
       try{
           return (String)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static StringBuilder appendLog(StringBuilder instance, String str){
    Linkage linked = Linkage.cells.get(34);
           if( linked == null ){
               try{
                   linked = Linkage.keep(34, Linkage.link( 
             bootstrapHandle6(),
             MethodHandles.lookup(),"",
             typeAppend()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(34, null, ex); }
       }
       try{
           return (StringBuilder)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance,str);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static byte[] logBytes(ByteBuffer instance){
    Linkage linked = Linkage.cells.get(35);
           if( linked == null ){
               try{
                   linked = Linkage.keep(35, Linkage.link( 
             bootstrapHandle4(),
             MethodHandles.lookup(),"",
             typeArray()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(35, null, ex); }
       }
       try{
           return (byte[])((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static void printLogError(PrintStream instance, String x) {
       Linkage linked = Linkage.cells.get(36);
            if( linked == null ){
                try{
                    linked = Linkage.keep(36, Linkage.link( 
              bootstrapHandle7(),
              MethodHandles.lookup(),"",
              typePrint()
              ), null);
            }catch(LinkageError ex){ linked = Linkage.keep(36, null, ex); }
        }
        try{
            ((java.lang.invoke.CallSite)linked.get())
        .getTarget().invokeExact(instance,x);
        }catch(Throwable ex){ throw Linkage.pass(ex); }
 }

private static String errorToString2(StringBuilder instance){
    Linkage linked = Linkage.cells.get(37);
           if( linked == null ){
               try{
                   linked = Linkage.keep(37, Linkage.link( 
             bootstrapHandle5(),
             MethodHandles.lookup(),"",
             typeToString()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(37, null, ex); }
       }
       try{
           return (String)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static StringBuilder appendError2(StringBuilder instance, String x){
    Linkage linked = Linkage.cells.get(38);
           if( linked == null ){
               try{
                   linked = Linkage.keep(38, Linkage.link( 
             bootstrapHandle6(),
             MethodHandles.lookup(),"",
             typeAppend()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(38, null, ex); }
       }
       try{
           return (StringBuilder)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance,x);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
}

private static void printTestError(PrintStream instance, String x) {
       Linkage linked = Linkage.cells.get(39);
            if( linked == null ){
                try{
                    linked = Linkage.keep(39, Linkage.link( 
              bootstrapHandle7(),
              MethodHandles.lookup(),"",
              typePrint()
              ), null);
            }catch(LinkageError ex){ linked = Linkage.keep(39, null, ex); }
        }
        try{
            ((java.lang.invoke.CallSite)linked.get())
        .getTarget().invokeExact(instance,x);
        }catch(Throwable ex){ throw Linkage.pass(ex); }
 }

 private static String testErrorToString(StringBuilder instance) {
        Linkage linked = Linkage.cells.get(40);
           if( linked == null ){
               try{
                   linked = Linkage.keep(40, Linkage.link( 
             bootstrapHandle5(),
             MethodHandles.lookup(),"",
             typeToString()
             ), null);
           }catch(LinkageError ex){ linked = Linkage.keep(40, null, ex); }
       }
       try{
           return (String)((java.lang.invoke.CallSite)linked.get())
       .getTarget().invokeExact(instance);
       }catch(Throwable ex){ throw Linkage.pass(ex); }
 }    
 
  private static StringBuilder appendTestError(StringBuilder instance, String x){
      Linkage linked = Linkage.cells.get(41);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(41, Linkage.link( 
               bootstrapHandle6(),
               MethodHandles.lookup(),"",
               typeAppend()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(41, null, ex); }
         }
         try{
             return (StringBuilder)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance,x);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
  }
  
   private static void clearOnTimeout(ArrayList instance) {
       // Cell 42, linked through bootstrapHandle8 with typeClear: an ArrayList receiver and no
       // result.
       Linkage linked = Linkage.cells.get(42);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(42, Linkage.link( 
               bootstrapHandle8(),
               MethodHandles.lookup(),"",
               typeClear()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(42, null, ex); }
         }
         try{
             ((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
   }
   
   private static boolean isEmpty(ArrayList instance){
       // Cell 44, linked through bootstrapHandle9 with typeIsEmpty; the (boolean) cast matches its
       // return type.
       Linkage linked = Linkage.cells.get(44);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(44, Linkage.link( 
               bootstrapHandle9(),
               MethodHandles.lookup(),"",
               typeIsEmpty()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(44, null, ex); }
         }
         try{
             return (boolean)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
   }
    
   private static Object queueGet(ArrayList instance, int i){
       // Cell 46, linked through bootstrapHandle10 with typeGet. The (Object) cast matches
       // typeGet's Object return, which invokeExact requires even though it looks redundant.
       Linkage linked = Linkage.cells.get(46);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(46, Linkage.link( 
               bootstrapHandle10(),
               MethodHandles.lookup(),"",
               typeGet()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(46, null, ex); }
         }
         try{
             return (Object)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance,i);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
   }
    
   private static Object queueRemove(ArrayList instance, int i){
       // Cell 48 uses typeGet as well, but through bootstrapHandle11, so its site can differ from
       // queueGet's.
       Linkage linked = Linkage.cells.get(48);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(48, Linkage.link( 
               bootstrapHandle11(),
               MethodHandles.lookup(),"",
               typeGet()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(48, null, ex); }
         }
         try{
             return (Object)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance,i);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
   }
    
   private static void afterSend(ArrayList instance) {
       // Cell 50, through bootstrapHandle12 with typeClear; its site is separate from the
       // bootstrapHandle8 one shared by clearOnTimeout and clearOnInterrupt.
       Linkage linked = Linkage.cells.get(50);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(50, Linkage.link( 
               bootstrapHandle12(),
               MethodHandles.lookup(),"",
               typeClear()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(50, null, ex); }
         }
         try{
             ((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
   }
   
   // may rethrow InterruptedException from the resolved target
   private static void pause(long millis) throws InterruptedException {
       // The target's InterruptedException reaches the caller through Linkage.pass, which is why
       // this wrapper declares it even though invokeExact's Throwable is caught here.
       Linkage linked = Linkage.cells.get(52);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(52, Linkage.link( 
               bootstrapHandle13(),
               MethodHandles.lookup(),"",
               typeSleep()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(52, null, ex); }
         }
         try{
             ((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(millis);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
   }

   private static void clearOnInterrupt(ArrayList instance){
        // Cell 54, with the same handle and type as clearOnTimeout, so both cells hold the same
        // site.
        Linkage linked = Linkage.cells.get(54);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(54, Linkage.link( 
               bootstrapHandle8(),
               MethodHandles.lookup(),"",
               typeClear()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(54, null, ex); }
         }
         try{
             ((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
   }

   private static void printException(PrintStream instance, Object x){
        // Cell 55, linked through bootstrapHandle14 with typePrintException, which takes an Object
        // where the others take a String.
        Linkage linked = Linkage.cells.get(55);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(55, Linkage.link( 
               bootstrapHandle14(),
               MethodHandles.lookup(),"",
               typePrintException()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(55, null, ex); }
         }
         try{
             ((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance,x);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
  }

   private static void printLine2(PrintStream instance, String x) {
       Linkage linked = Linkage.cells.get(57);
            if( linked == null ){
                try{
                    linked = Linkage.keep(57, Linkage.link( 
              bootstrapHandle7(),
              MethodHandles.lookup(),"",
              typePrint()
              ), null);
            }catch(LinkageError ex){ linked = Linkage.keep(57, null, ex); }
        }
        try{
            ((java.lang.invoke.CallSite)linked.get())
        .getTarget().invokeExact(instance,x);
        }catch(Throwable ex){ throw Linkage.pass(ex); }
 }
    
     private static String ctorText(StringBuilder instance) {
         Linkage linked = Linkage.cells.get(58);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(58, Linkage.link( 
               bootstrapHandle5(),
               MethodHandles.lookup(),"",
               typeToString()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(58, null, ex); }
         }
         try{
             return (String)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
     }
    
     private static StringBuilder appendCount(StringBuilder instance, int i){
         // Cell 59, linked through bootstrapHandle15 with typeAppendInt: a StringBuilder receiver
         // and an int.
         Linkage linked = Linkage.cells.get(59);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(59, Linkage.link( 
               bootstrapHandle15(),
               MethodHandles.lookup(),"",
               typeAppendInt()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(59, null, ex); }
         }
         try{
             return (StringBuilder)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance,i);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
     } 
     
      private static Formatter formatHex(Formatter instance, String f, Object[] args){
          // Cell 61, linked through bootstrapHandle16. args reaches the target as a single
          // Object[] argument, as typeFormat declares, and is not spread out as variable
          // arguments.
          Linkage linked = Linkage.cells.get(61);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(61, Linkage.link(
               bootstrapHandle16(),
               MethodHandles.lookup(),"",
               typeFormat()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(61, null, ex); }
         }
         try{
             return (Formatter)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance,f,args);
         }catch(Throwable ex){ throw Linkage.pass(ex); } 
      }      
      
       private static Byte boxByte(byte b){
            // Cell 63, a static site through bootstrapHandle17 with typeBox, byte to Byte.
            Linkage linked = Linkage.cells.get(63);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(63, Linkage.link(
               bootstrapHandle17(),
               MethodHandles.lookup(),"",
               typeBox()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(63, null, ex); }
         }
         try{
             return (Byte)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(b);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
       }
       
       private static String hexText(StringBuilder instance) {
            Linkage linked = Linkage.cells.get(65);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(65, Linkage.link( 
               bootstrapHandle5(),
               MethodHandles.lookup(),"",
               typeToString()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(65, null, ex); }
         }
         try{
             return (String)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
       }
       
       private static StringBuilder appendHex2(StringBuilder instance, String str){
          Linkage linked = Linkage.cells.get(66);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(66, Linkage.link( 
               bootstrapHandle6(),
               MethodHandles.lookup(),"",
               typeAppend()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(66, null, ex); }
         }
         try{
             return (StringBuilder)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance,str);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
       }
       
       private static StringBuilder appendHex(StringBuilder instance, String str){
            Linkage linked = Linkage.cells.get(67);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(67, Linkage.link( bootstrapHandle6(),
        MethodHandles.lookup(),"",
        typeAppend()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(67, null, ex); }
         }
         try{
             return (StringBuilder)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance,str);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
       }
       
        private static StringBuilder appendLength(StringBuilder instance, int i){
          Linkage linked = Linkage.cells.get(68);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(68, Linkage.link( 
               bootstrapHandle15(),
               MethodHandles.lookup(),"",
               typeAppendInt()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(68, null, ex); }
         }
         try{
             return (StringBuilder)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance,i);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
       }
          
        private static String hexText2(StringBuilder instance) {
          Linkage linked = Linkage.cells.get(69);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(69, Linkage.link( 
               bootstrapHandle5(),
               MethodHandles.lookup(),"",
               typeToString()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(69, null, ex); }
         }
         try{
             return (String)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
       }
         
       private static Formatter formatHex2(Formatter instance, String f, Object[] args) {
          // Cell 70; the same handle and type as formatHex, so both cells hold the same site.
          Linkage linked = Linkage.cells.get(70);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(70, Linkage.link(
               bootstrapHandle16(),
               MethodHandles.lookup(),"",
               typeFormat()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(70, null, ex); }
         }
         try{
             return (Formatter)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance,f,args);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
      }
         
         private static Byte boxByte2(byte b){
          Linkage linked = Linkage.cells.get(71);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(71, Linkage.link(
               bootstrapHandle17(),
               MethodHandles.lookup(),"",
               typeBox()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(71, null, ex); }
         }
         try{
             return (Byte)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(b);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
         }
         
        private static String hexText3(StringBuilder instance) {
          Linkage linked = Linkage.cells.get(72);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(72, Linkage.link( 
               bootstrapHandle5(),
               MethodHandles.lookup(),"",
               typeToString()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(72, null, ex); }
         }
         try{
             return (String)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
       } 
         
          private static StringBuilder appendHex3(StringBuilder instance, String str){
          Linkage linked = Linkage.cells.get(73);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(73, Linkage.link( 
               bootstrapHandle6(),
               MethodHandles.lookup(),"",
               typeAppend()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(73, null, ex); }
         }
         try{
             return (StringBuilder)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance,str);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
          }
          
          private static StringBuilder appendHex4(StringBuilder instance, String str){
           Linkage linked = Linkage.cells.get(74);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(74, Linkage.link( 
               bootstrapHandle6(),
               MethodHandles.lookup(),"",
               typeAppend()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(74, null, ex); }
         }
         try{
             return (StringBuilder)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance,str);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
          }
          
          private static StringBuilder appendIndex(StringBuilder instance, int i){
           Linkage linked = Linkage.cells.get(75);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(75, Linkage.link( 
               bootstrapHandle15(),
               MethodHandles.lookup(),"",
               typeAppendInt()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(75, null, ex); }
         }
         try{
             return (StringBuilder)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance,i);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
          }
          
          private static String hexText4(StringBuilder instance){
           Linkage linked = Linkage.cells.get(76);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(76, Linkage.link( 
               bootstrapHandle5(),
               MethodHandles.lookup(),"",
               typeToString()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(76, null, ex); }
         }
         try{
             return (String)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
          } 
         
          private static Formatter formatHex3(Formatter instance, String f, Object[] args){
          Linkage linked = Linkage.cells.get(77);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(77, Linkage.link(
               bootstrapHandle16(),
               MethodHandles.lookup(),"",
               typeFormat()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(77, null, ex); }
         }
         try{
             return (Formatter)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance,f,args);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
          }
           
          private static String hexText5(StringBuilder instance){
           Linkage linked = Linkage.cells.get(78);
             if( linked == null ){
                 try{
                     linked = Linkage.keep(78, Linkage.link( 
               bootstrapHandle5(),
               MethodHandles.lookup(),"",
               typeToString()
               ), null);
             }catch(LinkageError ex){ linked = Linkage.keep(78, null, ex); }
         }
         try{
             return (String)((java.lang.invoke.CallSite)linked.get())
         .getTarget().invokeExact(instance);
         }catch(Throwable ex){ throw Linkage.pass(ex); }
          }
    
    // Lazily linked call sites and bootstrap handles, one cell each
    private static final class Linkage {

        /**
         * One cell for each wrapper or handle method, 79 in all, indexed by the constants written
         * in those methods. A cell stays null until its first use and is never reset afterwards.
         */
        static final AtomicReferenceArray<Linkage> cells
                = new AtomicReferenceArray<Linkage>(79);

        /**
         * Callers store either a value with a null error or a null value with an error; get relies
         * on the error being checked first.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error){
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error){
            // compareAndSet from null means the first thread to finish linking wins. A thread that
            // loses the race drops its own result and returns the stored one, so every caller sees
            // the same site or the same error.
            cells.compareAndSet( index, null,
        new Linkage(value, error) );
            return cells.get(index);
        }

        Object get() {
            if( error != null ){
                // A stored failure is rethrown as the same error object each time, so linking is
                // never retried for that cell.
                throw error;
            }
            return value;
        }

        static Object link(MethodHandle bootstrap, Object... args){
            try{
                // args is (lookup, name, type). The bootstrap result must be a CallSite whose
                // target type equals args[2], the type the wrapper will later use with
                // invokeExact.
                Object cs = bootstrap.invokeWithArguments(args);
                if( ! (cs instanceof java.lang.invoke.CallSite) ){
                    throw new ClassCastException();
                }
                if( ! ((java.lang.invoke.CallSite)cs).getTarget().type()
                        .equals(args[2]) ){
                    throw new WrongMethodTypeException();
                }
                return cs;
            }catch(Error e){
                // Errors pass through unchanged. Anything else, including the ClassCastException
                // and WrongMethodTypeException thrown just above, becomes a BootstrapMethodError,
                // which is a LinkageError, so the wrapper's catch stores it in the cell.
                throw e;
            }catch(Throwable t){
                throw new BootstrapMethodError(t);
            }
        }
        
        static Object constant(MethodHandle bootstrap, Object... args){
        try{
            // The bootstrap must take at least two parameters with a MethodHandles.Lookup first;
            // otherwise BootstrapMethodError is thrown before it is called.
            if( bootstrap.type().parameterCount() < 2
        || bootstrap.type().parameterType(0) !=
        MethodHandles.Lookup.class){
                throw new BootstrapMethodError();
            }
            // The bootstrap's result goes through an identity handle for the class in args[2], so
            // invoke casts it to that class or throws ClassCastException, which is then wrapped
            // below.
            return MethodHandles.identity((Class)args[2])
        .invoke(bootstrap.invokeWithArguments(args));
        }catch(Error e){
            throw e;
        }catch(Throwable t){
            throw new BootstrapMethodError(t);
        }
        }
        
        static LinkageError failure(ReflectiveOperationException ex){
            // A LinkageError already present as the cause is returned as it is, with no new error
            // made.
            if( ex.getCause() instanceof LinkageError ){
                return (LinkageError)ex.getCause();
            }else{
                // The error type follows the exception type: IllegalAccessException gives
                // IllegalAccessError, NoSuchMethodException gives NoSuchMethodError,
                // NoSuchFieldException gives NoSuchFieldError, and anything else, such as
                // ClassNotFoundException, gives IncompatibleClassChangeError.
                LinkageError err =
        new IncompatibleClassChangeError(
                ex.getMessage());
                if( ex instanceof IllegalAccessException ){
                    err = new IllegalAccessError(ex.getMessage());
                }
                if( ex instanceof NoSuchMethodException ){
                    err = new NoSuchMethodError(ex.getMessage());
                }
                if( ex instanceof NoSuchFieldException ){
                    err = new NoSuchFieldError(ex.getMessage());
                }
                // The error's cause is the exception's own cause when it has one, otherwise the
                // exception itself, so the underlying stack stays reachable.
                err.initCause(ex.getCause() == null? ex : ex.getCause());
                return err;
            }
        }
        
        /*
        Rethrows any throwable without declaring it; the return type
        lets callers write "throw pass(ex)".
        */
        static <T extends Throwable> RuntimeException pass(Throwable ex) throws T {
            // The cast to T is erased, so nothing is checked at run time and the throwable is
            // thrown as it is, checked or not. The method never returns normally; its return type
            // only lets callers write throw pass(ex).
            throw (T)ex;
        }
    }
}
