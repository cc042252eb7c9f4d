/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.milalio.molikabao.entity;

public class BalanceRecord {
}
