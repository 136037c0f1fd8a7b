/*
 * Converts between an int and an array of 0/1 digits stored least significant first. The two
 * methods invert each other for non-negative values that fit the array: decToBin(6, 3) gives
 * [0,1,1], and binToDec reverses that to "110", which is 6.
 */
package com.alnerio.model;


public final class ConverterBase
{
  private ConverterBase(){
	    
  }
  
  // bit menos significativo fica no indice 0
  static public int[] decToBin( int dec, int tamArray )
  {
      StringBuilder strBin = new StringBuilder( Integer.toBinaryString(dec) );
      int[] vetBits = new int[tamArray];
      
      // Bits above tamArray are dropped, and unused slots stay 0.
      for (int j=0, i = strBin.length()-1; i>=0 && j < tamArray; i--, j++)
          vetBits[j] = (strBin.charAt(i) == '1') ? 1 : 0;
      
      return vetBits;
  }
  
  
  
  static public int binToDec( int[] vetBits )
  {
      StringBuilder strBin = new StringBuilder();
      
      for ( int bit : vetBits )
          strBin.append( bit );
      
      return Integer.valueOf(strBin.reverse().toString(), 2);
  }
}
