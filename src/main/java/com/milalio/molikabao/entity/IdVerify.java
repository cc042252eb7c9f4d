/*
 * Holds the data of an identity card check as plain fields with getters and setters. No method
 * validates, converts or derives anything, so every value comes back exactly as it was set, null
 * included. Text values are Strings, while the two card images are java.io.File references, so a
 * caller that reads them must check the files itself.
 */
package com.milalio.molikabao.entity;

import java.io.File;

/**
 * 身份证认证
 */
public class IdVerify {

	/**
	 * The first three fields and the four idcard_ fields are set independently, and nothing here
	 * compares a name, number or address in one group with the other.
	 */
	private String true_name;//注册名
	private String idcard_no;//身份证号
	private String detail_address;//详细地址
	private String idcard_name;//身份证名字
	private String idcard_number;
	private String idcard_address;//身份证地址
	private String idcard_validity;
	/**
	 * These five values are plain Strings, unlike the File fields below. Their setters assign
	 * without this. because each parameter differs from its field in case, as iD_Photo against
	 * ID_Photo, and so does not hide it.
	 */
	private String ID_Photo;
	private String Temporary_ID_Photo;
	private String Photocopy;
	private String Screen;
	private String Edited;
	private File idcard_front_file;
	private File idcard_back_file;

	public String getTrue_name() {
		return true_name;
	}

	public void setTrue_name(String true_name) {
		this.true_name = true_name;
	}

	public String getIdcard_no() {
		return idcard_no;
	}

	public void setIdcard_no(String idcard_no) {
		this.idcard_no = idcard_no;
	}

	public String getDetail_address() {
		return detail_address;
	}

	public void setDetail_address(String detail_address) {
		this.detail_address = detail_address;
	}

	public String getIdcard_name() {
		return idcard_name;
	}

	public void setIdcard_name(String idcard_name) {
		this.idcard_name = idcard_name;
	}

	public String getIdcard_number() {
		return idcard_number;
	}

	public void setIdcard_number(String idcard_number) {
		this.idcard_number = idcard_number;
	}

	public String getIdcard_address() {
		return idcard_address;
	}

	public void setIdcard_address(String idcard_address) {
		this.idcard_address = idcard_address;
	}

	public String getIdcard_validity() {
		return idcard_validity;
	}

	public void setIdcard_validity(String idcard_validity) {
		this.idcard_validity = idcard_validity;
	}

	public String getID_Photo() {
		return ID_Photo;
	}

	public void setID_Photo(String iD_Photo) {
		ID_Photo = iD_Photo;
	}

	public String getTemporary_ID_Photo() {
		return Temporary_ID_Photo;
	}

	public void setTemporary_ID_Photo(String temporary_ID_Photo) {
		Temporary_ID_Photo = temporary_ID_Photo;
	}

	public String getPhotocopy() {
		return Photocopy;
	}

	public void setPhotocopy(String photocopy) {
		Photocopy = photocopy;
	}

	public String getScreen() {
		return Screen;
	}

	public void setScreen(String screen) {
		Screen = screen;
	}

	public String getEdited() {
		return Edited;
	}

	public void setEdited(String edited) {
		Edited = edited;
	}

	public File getIdcard_front_file() {
		return idcard_front_file;
	}

	public void setIdcard_front_file(File idcard_front_file) {
		this.idcard_front_file = idcard_front_file;
	}

	public File getIdcard_back_file() {
		return idcard_back_file;
	}

	public void setIdcard_back_file(File idcard_back_file) {
		this.idcard_back_file = idcard_back_file;
	}

}
