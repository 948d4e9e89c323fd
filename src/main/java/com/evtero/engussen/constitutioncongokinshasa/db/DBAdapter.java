/*
 * Keeps a local SQLite bank of multiple-choice quiz questions about the DR Congo and its
 * constitution, creating and filling it the first time the database is opened and reading it back
 * as Question objects. Opening goes through SQLiteOpenHelper: the first getReadableDatabase or
 * getWritableDatabase call, from getAllQuestions or rowCount, runs onCreate, which builds the
 * table and inserts 25 built-in entries. The handle myDatabase is shared state: onCreate and
 * getAllQuestions store into it and addQuestion writes through it, so addQuestion depends on one
 * of those having set it first. Raising DATABASE_VERSION makes onUpgrade drop and rebuild the
 * table, replacing whatever is stored with the built-in set.
 */
package com.evtero.engussen.constitutioncongokinshasa.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evtero.engussen.constitutioncongokinshasa.model.Question;

import java.util.ArrayList;
import java.util.List;

public class DBAdapter extends SQLiteOpenHelper {
	/**
	 * SQLiteOpenHelper compares this with the version stored in the database file; raising it runs
	 * onUpgrade on the next open.
	 */
	private static final int DATABASE_VERSION = 1;
	// Database Name
	private static final String DATABASE_NAME = "ConstitutioncongocodQuiz";
	// Table Name
	private static final String TABLE_QUESTION = "question";
	/**
	 * The order these columns take in the CREATE statement fixes the cursor indexes 0 to 6 that
	 * getAllQuestions reads by position.
	 */
	private static final String KEY_ID = "id";
	private static final String KEY_QUESION = "question";
	private static final String KEY_ANSWER = "answer";
	private static final String KEY_OPTA = "opta";
	private static final String KEY_OPTB = "optb";
	private static final String KEY_OPTC = "optc";
	private static final String KEY_OPTD = "optd";
	/**
	 * Shared handle, assigned in onCreate and again in getAllQuestions; addQuestion inserts
	 * through whatever it holds at that moment.
	 */
	private SQLiteDatabase myDatabase;

	public DBAdapter(Context context){
		// A null cursor factory gives the default cursors; no database file is opened here, only
		// on the first getReadableDatabase or getWritableDatabase call.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		myDatabase = db; // field variable, so can be used elsewhere in class
		// IF NOT EXISTS keeps this from failing when the table is already there; after onUpgrade's
		// DROP the table is always built fresh.
		String CREATE_QUESTION_TABLE = "CREATE TABLE IF NOT EXISTS "+ TABLE_QUESTION + " ( "
				+ KEY_ID+ " INTEGER PRIMARY KEY AUTOINCREMENT, "+ KEY_QUESION+ " TEXT, "
				+ KEY_ANSWER+ " TEXT, "+ KEY_OPTA+ " TEXT, "+ KEY_OPTB+ " TEXT, "
				+ KEY_OPTC+ " TEXT, "+ KEY_OPTD+ " TEXT)";
		db.execSQL(CREATE_QUESTION_TABLE);
		// Must come after the table is created and after myDatabase is assigned, because
		// addQuestion inserts through that field and has no database parameter.
		addQuestions();
	}

	/**
	 * Inserts 25 fixed entries in the order written, so on a fresh table AUTOINCREMENT numbers
	 * them in that order; in most entries the sixth string repeats one of the four before it, with
	 * its exact spacing and case.
	 */
	private void addQuestions(){
		Question q1 = new Question("L’application mobile de la constitution de la R.D.C a été créée pour l’une de raison suivante :",
				"Eduquer les congolais",
				"Aider le peuple de la République  Démocratique du Congo d’être informé au sujet de leur constitution.",
				"Une révolte contre les manipulations constitutionnelles organisées par certaine institution gouvernemental.",
				"Prendre part a la conscientisation du peuple pour les élections futures.",
				"Aider le peuple de la République  Démocratique du Congo d’être informé au sujet de leur constitution.");
		this.addQuestion(q1);
		Question q2 = new Question("Combien d’articles figurent dans la constitution de la République Démocratique du Congo : ",
				"209",
				"201",
				"210",
				"229",
				"229");
		this.addQuestion(q2);
		Question q3 = new Question("Selon l’article 220 de la constitution congolaise ; est formellement interdite toute révision constitutionnelle :",
				"La forme républicaine de l’état",
				"Le principe du suffrage universel",
				"La forme représentative du gouvernement",
				"Le nombre et la durée des mandats du président de la république",
				"Le nombre et la durée des mandats du président de la république");
		this.addQuestion(q3);
		Question q4 = new Question("Selon la constitution congolaise la cour constitutionnelle n’a pas pour rôle : ",
				"La cour constitutionnelle est chargée du contrôle de la constitutionnalité des lois et des actes ayant force de loi.",
				"de contrôlée les lois organiques, avant leur promulgation, et les règlements intérieurs des chambres parlementaires et du congrès, de la commission électorale nationale indépendante ainsi que du conseil supérieur de l’audiovisuel et de la communication.",
				"D’établir un calendrier électoral pour l’organisation des élections présidentielles. ",
				"En cas de condamnation, le président de la république et le premier ministre sont déchus de leurs charges.la déchéance est prononcée par la cour constitutionnelle",
				"D’établir un calendrier électoral pour l’organisation des élections présidentielles.");
		this.addQuestion(q4);
		Question q5 = new Question("Selon l’article 73 de la constitution congolaise ; répondre par vrai ou fauxLe scrutin pour l’élection du président de la république est convoqué par la commission électorale nationale indépendante, quatre-vingt-dix jours avant l’expiration du mandat du président en exercice. ",
				"Vrai",
				"Faux",
				"Vrai",
				"Faux",
				"Vrai");
		this.addQuestion(q5);
		Question q6 = new Question("Selon l’article 98 de la constitution congolaise ; répondre par vrai ou fauxDurant leurs fonctions, le président de la république et les membres du gouvernement ne peuvent, par eux-mêmes ou par personne interposée, ni acheter, ni acquérir d’aucune autre façon, ni prendre en bail un bien qui appartienne au domaine de l’état, des provinces ou des entités décentralisées.",
				"Vrai",
				"Faux",
				"Vrai",
				"Faux",
				"Vrai");
		this.addQuestion(q6);
		Question q7 = new Question("La République Démocratique du Congo est, dans ses frontières du 30 juin 1960,un Etat de :",
				"droit, indépendant, souverain, uni et indivisible, social, démocratique et laïc.",
				"droit, indépendant, souverain, uni et indivisible, social, démocratique et chretien.",
				"sans droit, dépendant, souverain, uni et indivisible, social, démocratique et laïc.",
				"droit, dépendant, souverain, uni et indivisible, social, démocratique et chretien.",
				"droit, indépendant, souverain, uni et indivisible, social, démocratique et laïc.");
		this.addQuestion(q7);
		Question q8 = new Question("Selon La constitution congolaise la langue officielle du pays est:",
				"le kikongo, le lingala, le swahili et tshiluba",
				"le lingala et le swahili",
				"l'anglais et le français ",
				"le français",
				"le français");
		this.addQuestion(q8);
		Question q9 = new Question("La République Démocratique du Congo est, dans ses frontières du 30 juin 1960,un Etat de droit, indépendant, souverain, uni et indivisible, social, démocratiqueet laïc.Trouver la mauvaise réponse sur le Chapitre 1er : De l’Etat et de la Souveraineté:",
				"Sa devise est « Justice - Paix - Travail ».",
				"Son emblème est le drapeau bleu ciel, orné d’une étoile jaune dans le coin supérieur gauche et traversé en biais d’une bande rouge finement encadrée de jaune.",
				"Sa monnaie est « le Franc congolais ».",
				"Sa langue nationale est le français.",
				"Sa langue nationale est le français.");
		this.addQuestion(q9);
		Question q10 = new Question("Kinshasa est la capitale du pays et le siège des institutions nationales. Elle a le statut de province. La capitale ne peut être transférée dans un autre lieu du pays que par voie de :",
				"Vote  parlementaire",
				"Référendum.",
				"décision du président de la république ",
				"décision du président de la république ",
				"Référendum.");
		this.addQuestion(q10);
		Question q11 = new Question("Tout Congolais jouissant de ses droits civils et politiques a le droit de créer :",
				"Un parti politique ou de s’affilier à un parti de son choix",
				"Une rébellion ",
				"Une prison ",
				"Une armé  ",
				"Un parti politique ou de s’affilier à un parti de son choix");
		this.addQuestion(q11);
		Question q12 = new Question("L’Etat exerce une souveraineté permanente notamment sur :",
				"le sol, le sous-sol, les eaux et les forêts, sur les espaces aérien, fluvial, lacustre et maritime congolais ainsi que sur la mer territoriale congolaise et sur le plateau continental.",
				"le sol, le sous-sol, les eaux, sur les espaces aérien, fluvial, lacustre et maritime congolais  et non sur les  forêts, ",
				"le sol, le sous-sol, les eaux et les forêts, sur les espaces aérien, fluvial, lacustre et maritime congolais et non sur la mer territoriale congolaise et sur le plateau continental. ",
				"Sur l'ensemble du pays à l'exception des sites miniers  ",
				"le sol, le sous-sol, les eaux et les forêts, sur les espaces aérien, fluvial, lacustre et maritime congolais ainsi que sur la mer territoriale congolaise et sur le plateau continental.");
		this.addQuestion(q12);
		Question q13 = new Question("Toute personne arrêtée doit être immédiatement informée des motifs de son arrestation et de toute accusation portée contre elle et ce, dans la langue qu’elle comprend. Elle doit être immédiatement informée de ses droits ",
				"vrai ",
				"faux ",
				"faux ",
				"faux ",
				"Vrai");
		this.addQuestion(q13);
		Question q14 = new Question("Pour l'histoire de la République Démocratique du congo, combien de constitutions ont déjà été élaborées depuis l'indépendance à nos jours?",
				"1 ",
				"2 ",
				"3 ",
				"4 ",
				"4");
		this.addQuestion(q14);
		Question q15 = new Question(" Quels sont les sanctions prévues pour un président qui semble violer la constitution? ",
				"La peine capitale ",
				"La prison",
				"L'execution ",
				"toutes les reponses sont vrai ",
				"toutes les reponses sont vrai");
		this.addQuestion(q15);
		Question q16 = new Question("Selon Article 33 Le droit d’asile est reconnu. La République Démocratique du Congo accorde,sous réserve de la sécurité nationale, l’asile sur son territoire aux ressortissants étrangers, poursuivis ou persécutés en certaines raisons a l'exception de:",
				"de leur opinion, leur croyance ",
				"Leur appartenance raciale, tribale, ethnique, linguistique",
				"Leur action en faveur de la démocratie et de la défense des Droits de l’Homme et des Peuples,conformément aux lois et règlements en vigueur.  ",
				"Aucune exception ",
				"Aucune exception");
		this.addQuestion(q16);
		Question q17 = new Question(" La personne gardée à vue n'a pas le droit d’entrer immédiatement en contact avec sa famille ou avec son conseil ",
				"vrai ",
				"faux ",
				"faux ",
				"faux ",
				"Vrai");
		this.addQuestion(q17);
		Question q18 = new Question(" Dans quel hémisphère se situe la République démocratique du Congo (RDC) ? ",
				" Nord",
				"Sud ",
				"Nord et sud ",
				"Est ",
				"Sud ");
		this.addQuestion(q18);
		Question q19 = new Question(" Quelle est la capitale de la RDC ? ",
				"Kinshasa ",
				"Leopold-ville ",
				" Yaoundé",
				"Brazzaville ",
				"Kinshasa ");
		this.addQuestion(q19);
		Question q20 = new Question(" Quel nom fut porté par la RDC de 1971 à 1997 ? ",
				"La Rhodésie ",
				" Le Zaïre",
				" Le Bechuanaland",
				" La Rhodésie du sud ",
				" Le Zaïre");
		this.addQuestion(q20);
		Question q21 = new Question("Laquelle de ces villes se situe en RDC ?  ",
				" Kirikkale",
				"Kirkuk ",
				" Butembo",
				"Masaka ",
				"Butembo ");
		this.addQuestion(q21);
		Question q22 = new Question(" Lequel de ces motif figure sur le drapeau de la RDC ?",
				"Une étoile ",
				" Une fleur",
				"Une croix ",
				" Un leopard ",
				"Une étoile ");
		this.addQuestion(q22);
		Question q23 = new Question("Lequel de ces fleuves, long de 4 700 km, traverse la RDC ?",
				" Le Niger",
				"Le Congo ",
				"Le Nil ",
				"Le orange ",
				"Le Congo ");
		this.addQuestion(q23);
		Question q24 = new Question(" Quelle est la superficie de la RDC ?",
				"23 450 km2 ",
				"234 500 km2 ",
				"2 345 000 km2 ",
				"234 800 km2 ",
				"2 345 000 km2 ");
		this.addQuestion(q24);
		Question q25 = new Question(" Lequel de ces pays n'est pas frontalier avec la RDC ?",
				"Le Congo ",
				" L'Angola",
				" Le Kenya",
				"La Zambie",
				" Le Kenya");
		this.addQuestion(q25);

	}

	/**
	 * Ignores both version numbers: any upgrade drops every row, including ones added through
	 * addQuestion, and onCreate then reseeds only the 25 built-in entries.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);

		// Create tables again
		onCreate(db);
	}

	/**
	 * Copies the six text fields into their columns and leaves id out so AUTOINCREMENT assigns it;
	 * insert returns the new row id, or -1 on error, and that value is not passed back to the
	 * caller.
	 */
	public void addQuestion(Question quest) {

		ContentValues values = new ContentValues();
		values.put(KEY_QUESION, quest.getQUESTION());
		values.put(KEY_ANSWER, quest.getANSWER());
		values.put(KEY_OPTA, quest.getOptionA());
		values.put(KEY_OPTB, quest.getOptionB());
		values.put(KEY_OPTC, quest.getOptionC());
		values.put(KEY_OPTD, quest.getOptionD());

		// Inserting Row
		myDatabase.insert(TABLE_QUESTION, null, values);
		//2nd argument is String containing nullColumnHack
	}

	/**
	 * Returns every stored row as a Question, in the order SQLite returns them; an empty table
	 * makes moveToFirst return false, so the result is an empty list, never null.
	 */
	public List<Question> getAllQuestions() {

		List<Question> quesList = new ArrayList<Question>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;

		// On the first call this also triggers onCreate and seeding, and it replaces the shared
		// handle that later addQuestion calls insert through.
		myDatabase = this.getReadableDatabase();
		Cursor cursor = myDatabase.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			// A do-while is used because moveToFirst has already placed the cursor on the first
			// row, which would be skipped if moveToNext ran before reading.
			do {
				Question quest = new Question();
				// Positional reads rely on SELECT * returning columns in CREATE order: 0 id, 1
				// question, 2 answer, 3 to 6 options A to D; reordering the table's columns would
				// shift every field.
				quest.setId(cursor.getInt(0));
				quest.setQUESTION(cursor.getString(1));
				quest.setANSWER(cursor.getString(2));
				quest.setOptionA(cursor.getString(3));
				quest.setOptionB(cursor.getString(4));
				quest.setOptionC(cursor.getString(5));
				quest.setOptionD(cursor.getString(6));

				quesList.add(quest);
			} while (cursor.moveToNext());
		}
		// Closed only after the loop, since every getString call above needs the cursor open;
		// closing releases its window memory.
		cursor.close();
		// return quest list
		return quesList;
	}

	/**
	 * Counts by loading all rows and taking the cursor's size; for example, on a fresh database
	 * where all 25 seed inserts succeeded it returns 25, and an empty table gives 0.
	 */
	public int rowCount() {
		int row=0;
		String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
		// Opening here can run onCreate first, so the count already includes the seeded rows; this
		// local handle does not replace myDatabase.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		row=cursor.getCount();
		cursor.close();
		return row;
	}
}
