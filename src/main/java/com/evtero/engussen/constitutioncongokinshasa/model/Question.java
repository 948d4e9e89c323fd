/*
 * Holds one quiz row as plain fields with getters and setters. The six-argument constructor fills
 * every field except ID, which only setId writes and which no getter returns.
 */
package com.evtero.engussen.constitutioncongokinshasa.model;

/**
 * One quiz question as stored by DBAdapter: the question text, four options and the answer,
 * which is a copy of one of the options.
 */
public class Question {
	private int ID;
	private String QUESTION;
	private String OPTA;
	private String OPTB;
	private String OPTC;
	private String OPTD;
	private String ANSWER;

	/**
	 * The empty constructor leaves every field null until the setters fill them one by one.
	 */
	public Question() {
	}

	/**
	 * QuizActivity counts a tap when the button's text equals the answer after trimming, ignoring
	 * case, so the answer must repeat one option's wording.
	 */
	public Question(String question, String optionA, String optionB, String optionC, String optionD, String answer) {
		QUESTION = question;
		OPTA = optionA;
		OPTB = optionB;
		OPTC = optionC;
		OPTD = optionD;
		ANSWER = answer;
	}

	public String getQUESTION() {
		return QUESTION;
	}

	public String getOptionA() {
		return OPTA;
	}

	public String getOptionB() {
		return OPTB;
	}

	public String getOptionC() {
		return OPTC;
	}

	public String getOptionD() {
		return OPTD;
	}

	public String getANSWER() {
		return ANSWER;
	}

	public void setId(int id) {
		ID = id;
	}

	public void setQUESTION(String question) {
		QUESTION = question;
	}

	public void setOptionA(String optionA) {
		OPTA = optionA;
	}

	public void setOptionB(String optionB) {
		OPTB = optionB;
	}

	public void setOptionC(String optionC) {
		OPTC = optionC;
	}

	public void setOptionD(String optionD) {
		OPTD = optionD;
	}

	public void setANSWER(String answer) {
		ANSWER = answer;
	}
}
