package com.milalio.molikabao.entity;

/**
 * 交易记录
 */
public class TradingRecord {

}
