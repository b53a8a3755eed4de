# Stand-in for the Valmerix app's backend: serves every endpoint of com.valmerix.retrofit2's ApiService/ApiClient/InstanceApi from an in-memory store seeded from seed.json.
"""
The stand-in backend of the Valmerix app (the README names it).

    python3 stubs/server/server.py [--port N] [--seed PATH]

Binds 127.0.0.1 only (default port 8080; 0 picks a free one), prints "listening on http://127.0.0.1:<port>/"
and serves until killed. Standard library only.

Every call is POST /api/<methodName>, form-encoded (Retrofit's @FieldMap): "apiKey", "token" (the signed-in
user's token) and the call's own keys, matched regardless of case (the app writes userid, UserId, userId).
Replies use the field names and JSON types of the app's reply classes (com.valmerix.datamodels, .model); where
a path is read as two classes (checkDeviceUseAllowed, createWebUrl, getRecommendations ...) a reply has both's
fields. An error is a status outside 2xx with {"status": code, "statusCode": code, "success": false,
"error": true, "message": "..."} (what APIError.fromResponse reads): 401 missing or unknown token where a
signed-in user is needed, 400 missing or bad field, 403 not allowed, 404 unknown record or path, 409 conflict.

GET /media/<file> answers a document's file: a PDF made from the document (its title, course and chapter).

Payments never succeed: payment-init calls create a "pending" purchase and return its order id and amount;
completion calls record what they are told and answer that the payment is not confirmed.

Beyond the interfaces: the test screen (TestActivity, not in the first commit) needs questions and a way to
hand in answers: getQuizQuestions and submitQuiz.
"""
import argparse
import datetime
import hashlib
import html
import json
import os
import re
import secrets
import sys
import threading
import time
import traceback
from collections import Counter
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from types import SimpleNamespace
from urllib.parse import parse_qsl

PAGE_SIZE = 10
MEDIA = "http://127.0.0.1/media/"      # stand-in base of images and files (main() puts the server's port in it)
SHARE = "https://valmerix.example/s/"  # base of the links that createWebUrl and the groups hand out
LOCK = threading.RLock()               # one lock around the whole store
ROUTES = {}                            # method name -> (handler(params, user), needs a signed-in user)
NOT_CONFIRMED = "Payment not confirmed; the purchase stays pending"
db = SimpleNamespace()                 # the store, filled by load_store


class ApiError(Exception):
    def __init__(self, status, message):
        super().__init__(message)
        self.status, self.message = status, message


def api(*names, auth=True):
    """Registers handler(p, user) under its method names; auth=True requires a signed-in user."""
    def register(fn):
        for n in names:
            ROUTES[n] = (fn, auth)
        return fn
    return register


class Params(dict):
    """The request's form fields, keyed by lower-cased name; each getter takes the first present name."""

    def get(self, *names, default=""):
        for n in names:
            v = dict.get(self, n.lower())
            if v is not None and v.strip():
                return v.strip()
        return default

    def num(self, *names, default=0):
        try:
            return int(float(self.get(*names)))
        except ValueError:
            return default

    def need(self, *names):
        v = self.get(*names)
        if not v:
            raise ApiError(400, "Missing required field: %s" % names[0])
        return v

    def need_num(self, *names):
        try:
            return int(float(self.need(*names)))
        except ValueError:
            raise ApiError(400, "Field %s must be a number" % names[0])

# --- the store -------------------------------------------------------------------------------------------

def today():
    return datetime.date.today()

def day_iso(days_ago=0):
    return (today() - datetime.timedelta(days=days_ago)).isoformat()

def now_ms():
    return int(time.time() * 1000)

def stamp(days_ago=0, minutes_ago=0):
    """Milliseconds since the epoch, days and minutes before now."""
    return now_ms() - int(days_ago) * 86400000 - int(minutes_ago) * 60000

def date_of(ms):
    return datetime.datetime.fromtimestamp(ms / 1000).strftime("%Y-%m-%d %H:%M")

def hash_password(password, salt):
    return hashlib.pbkdf2_hmac("sha256", password.encode(), salt.encode(), 1000).hex()

def by_id(rows):
    return {r["id"]: r for r in rows}

def next_id(rows):
    return max([0] + [k for k in rows if isinstance(k, int)]) + 1

def load_store(path):
    with open(path, encoding="utf-8") as f:
        seed = json.load(f)
    db.app = seed["appVersion"]
    db.users = by_id(seed["users"])
    for u in db.users.values():
        u.update(joined=day_iso(u.pop("joinedDaysAgo", 0)), devices=[], coupon="", notificationsOff=False, social="")
    db.categories = by_id(seed["categories"])
    db.courses = by_id(seed["courses"])
    db.chapters = {}
    for c in db.courses.values():
        for ch in c["chapters"]:
            ch["courseId"] = c["id"]
            db.chapters[ch["id"]] = ch
    db.contents = by_id(seed["contents"])
    db.tests, db.questions = by_id(seed["tests"]), {}
    for t in db.tests.values():
        for n, q in enumerate(t["questions"], 1):
            q.update(testId=t["id"], number=n, marks=q.get("marks", 4), negative=q.get("negative", 1),
                     type=q.get("type", 1))
            db.questions[q["id"]] = q
    db.attempts = []
    for a in seed["attempts"]:
        record_attempt(a["userId"], a["testId"], a["answers"], a["timeTaken"], a["classId"], stamp(a["daysAgo"]))
    db.learning = [dict(r, date=day_iso(r.pop("daysAgo"))) for r in seed["learning"]]
    db.views = [dict(v, ts=stamp(v.pop("daysAgo"))) for v in seed["views"]]
    db.discussions, db.answers = by_id(seed["discussions"]), {}
    for d in db.discussions.values():
        d["ts"] = stamp(d.pop("daysAgo"))
        for a in d["answers"]:
            a.update(ts=stamp(a.pop("daysAgo")), discussionId=d["id"])
            db.answers[a["id"]] = a
    db.groups = by_id(seed["classGroups"])
    for g in db.groups.values():
        for m in g["messages"]:
            m.update(ts=stamp(minutes_ago=m.pop("minutesAgo")), attachment="")
    db.bundles = by_id(seed["bundles"])
    db.coupons = {c["code"].upper(): c for c in seed["coupons"]}
    db.purchases = {p["id"]: dict(p, ts=stamp(p.pop("daysAgo")), txnId="txn_" + p["id"], events=[], gift={})
                    for p in seed["purchases"]}
    db.saved = [dict(s, ts=stamp(s.pop("daysAgo"))) for s in seed["saved"]]
    db.marks = {(m["userId"], m["testId"], m["questionId"]) for m in seed["markedForReview"]}
    db.notifications = [dict(n, id=i, ts=stamp(n.pop("daysAgo"))) for i, n in enumerate(seed["notifications"], 1)]
    db.call_slots, db.call_purposes = seed["callSlots"], seed["callPurposes"]
    db.currencies = {c["code"]: c for c in seed["currencies"]}
    db.searches = Counter(seed["searches"])
    db.blocked_devices = set(seed["blockedDevices"])
    db.sessions = {}                                # (userId, testId) -> ms the quiz was started
    db.chats = {}                                   # (userId, userId), lower first -> messages between the two
    db.reports, db.feedback, db.calls = [], [], []  # reported questions and users, feedback, booked call-backs

def notify(uid, text):
    db.notifications.append(dict(id=len(db.notifications) + 1, userId=uid, text=text, read=False, ts=now_ms()))

# --- queries over the store --------------------------------------------------------------------------------

def user_by_token(token):
    token = (token or "").encode()
    return next((u for u in db.users.values() if token and secrets.compare_digest(u["token"].encode(), token)), None)

def user_by_email(email):
    return next((x for x in db.users.values() if x["email"].lower() == email.lower()), None)

def get_user(uid):
    if uid not in db.users:
        raise ApiError(404, "No user with id %s" % uid)
    return db.users[uid]

def target_user(p, u, *names):
    """The user named by the first present of names, else the caller."""
    return get_user(p.num(*names)) if p.num(*names) else u

def get_course(cid):
    if cid not in db.courses:
        raise ApiError(404, "No course with id %s" % cid)
    return db.courses[cid]

def get_test(p, *names):
    """The test whose id or guid is in the first present of names."""
    v = p.need(*names)
    t = next((t for t in db.tests.values() if v in (t["guid"], str(t["id"]))), None)
    if not t:
        raise ApiError(404, "No such test")
    return t

def get_question(p):
    q = db.questions.get(p.need_num("QuestionId"))
    if not q:
        raise ApiError(404, "No such question")
    return q

def get_group(p, member):
    g = db.groups.get(p.need_num("classId", "groupId"))
    if not g:
        raise ApiError(404, "No class group with that id")
    if member["id"] not in g["members"]:
        raise ApiError(403, "You are not a member of this group")
    return g

def category_name(cid):
    return db.categories[cid]["name"] if cid in db.categories else ""

def paid_bundles(u):
    return {p["bundleId"] for p in db.purchases.values() if u and p["userId"] == u["id"] and p["status"] == "paid"}

def has_access(u, course):
    return not course["premium"] or course["bundleId"] in paid_bundles(u)

def test_unlocked(u, t):
    return not t["paid"] or t["bundleId"] in paid_bundles(u)

def price_of(b):
    return min(p["price"] for p in b["plans"]) if b else 0

def course_items(course):
    """The course's contents ("c") and tests ("t") in reading order: chapter by chapter, contents first."""
    items = []
    for ch in course["chapters"]:
        items += [("c", x) for x in db.contents.values() if x["chapterId"] == ch["id"]]
        items += [("t", t) for t in db.tests.values() if t["chapterId"] == ch["id"]]
    return items

def viewed_ids(u):
    return {v["contentId"] for v in db.views if u and v["userId"] == u["id"]}

def done(u, kind, x):
    """Whether the user has read the content or taken the test."""
    return x["id"] in viewed_ids(u) if kind == "c" else last_attempt(u, x) is not None

def rating_of(content_id):
    rs = [v["rating"] for v in db.views if v["contentId"] == content_id and v["rating"]]
    return round(sum(rs) / len(rs), 1) if rs else 0.0

def matches(query, *texts):
    """How many words of the query (those of four letters or more, if it has any) are in the texts; 0 for none."""
    words, text = re.findall(r"\w+", query.lower()), " ".join(str(t) for t in texts).lower()
    return sum(w in text for w in [w for w in words if len(w) > 3] or words)

def paged(rows, page, base=0):
    """One page of rows and whether more follow; page numbers start at base."""
    start = max(0, page - base) * PAGE_SIZE
    return rows[start:start + PAGE_SIZE], len(rows) > start + PAGE_SIZE

def followers(uid):
    return [u for u in db.users.values() if uid in u["following"]]

def enrolled_count(cid):
    return sum(1 for x in db.users.values() if cid in x["enrolled"])

def id_list(text):
    return [int(x) for x in text.replace(" ", "").split(",") if x.isdigit()]

# Attempts and scores

def record_attempt(uid, tid, answers, time_taken, class_id, ts):
    answers = {str(k): ",".join(sorted(x.strip().upper() for x in str(v).split(",") if x.strip()))
               for k, v in answers.items()}
    a = dict(id=len(db.attempts) + 1, userId=uid, testId=tid, classId=class_id, timeTaken=int(time_taken), ts=ts,
             answers=answers)
    db.attempts.append(a)
    return a

def attempts_of(uid, tid=None):
    return [a for a in db.attempts if a["userId"] == uid and tid in (None, a["testId"])]

def last_attempt(u, t):
    rows = attempts_of(u["id"], t["id"]) if u else []
    return rows[-1] if rows else None

def latest_attempts(t):
    return {a["userId"]: a for a in db.attempts if a["testId"] == t["id"]}

def answer_in(a, q):
    return a["answers"].get(str(q["id"]), "") if a else None

def my_answer(u, q):
    return answer_in(last_attempt(u, db.tests[q["testId"]]), q)

def question_result(q, answer):
    """(status, marks got): status 5 correct, 55 incorrect, 9 not attempted, as Solution.status reads. A numeric
    question (type 4) takes the number however it is written ("40.0" for 40)."""
    if not answer:
        return 9, 0.0
    try:
        right = float(answer) == float(q["answer"]) if q["type"] == 4 else answer == q["answer"]
    except ValueError:
        right = False
    return (5, float(q["marks"])) if right else (55, -float(q["negative"]))

def raw_score(a):
    return sum(question_result(q, answer_in(a, q))[1] for q in db.tests[a["testId"]]["questions"])

def score(a):
    """The attempt's counts, score, accuracy, percentage; percentile and rank among each user's latest attempt."""
    t = db.tests[a["testId"]]
    res = Counter(question_result(q, answer_in(a, q))[0] for q in t["questions"])
    r = dict(correct=res[5], incorrect=res[55], unattempted=res[9], attempted=res[5] + res[55], score=raw_score(a),
             total=float(sum(q["marks"] for q in t["questions"])))
    r["accuracy"] = 100.0 * r["correct"] / r["attempted"] if r["attempted"] else 0.0
    r["percentage"] = 100.0 * r["score"] / r["total"] if r["total"] else 0.0
    scores = [raw_score(o) for o in latest_attempts(t).values()]
    r["percentile"] = 100.0 * sum(1 for s in scores if s <= r["score"]) / len(scores) if scores else 0.0
    r["rank"], r["outOf"] = 1 + sum(1 for s in scores if s > r["score"]), len(scores)
    return r

def pct(x):
    return "%.2f" % x

def leaderboard(t, group=None):
    """[(score, attempt, user)] of each user's latest attempt of the test (group members only), best first."""
    rows = [(score(a), a, db.users[uid]) for uid, a in latest_attempts(t).items()
            if not group or uid in group["members"]]
    return sorted(rows, key=lambda r: (-r[0]["score"], r[1]["timeTaken"]))

# Learning days, streaks, points

def learning_days(uid):
    days = Counter()
    for r in db.learning:
        if r["userId"] == uid:
            days[r["date"]] += r["minutes"]
    return days

STREAK_MINUTES = 10

def counted(days):
    """The days that count as learning days, for streaks and day counts: those of ten minutes (600 s) or more, as
    StreakDetailActivityNew counts a day. The minutes of the others still add to the learning time."""
    return Counter({d: m for d, m in days.items() if m >= STREAK_MINUTES})

def streak_runs(days):
    """Lengths of the runs of consecutive learning days."""
    runs, prev = [], None
    for d in sorted(datetime.date.fromisoformat(x) for x in counted(days)):
        if prev and (d - prev).days == 1:
            runs[-1] += 1
        else:
            runs.append(1)
        prev = d
    return runs

def current_streak(days):
    days, n, d = counted(days), 0, today()
    if d.isoformat() not in days:
        d -= datetime.timedelta(days=1)   # a streak stays alive until today is over
    while d.isoformat() in days:
        n, d = n + 1, d - datetime.timedelta(days=1)
    return n

def fmt_minutes(m):
    return "%dh %dm" % divmod(int(m), 60) if m >= 60 else "%dm" % m

def learning_stats(u):
    """Points and level counted from the store: upvotes x10, correct answers x5, learning minutes, bonus."""
    uid = u["id"]
    upvotes = sum(len(x["upvotes"]) for x in [*db.discussions.values(), *db.answers.values()] if x["userId"] == uid)
    correct = sum(score(a)["correct"] for a in attempts_of(uid))
    minutes = sum(learning_days(uid).values())
    points = upvotes * 10 + correct * 5 + minutes + u["bonusPoints"]
    return dict(level=1 + points // 200, levelPoints=points, upvoteCount=upvotes, upvotePoints=upvotes * 10,
                correctAnswers=correct, correctAnswerPoints=correct * 5, learningMinutes=minutes,
                bonusPoints=u["bonusPoints"], contentCount=len(viewed_ids(u)),
                testCount=len({a["testId"] for a in attempts_of(uid)}))

def plan_end(p):
    return datetime.date.fromtimestamp(p["ts"] / 1000) + datetime.timedelta(days=30 * p["months"])

# --- projections of store records onto the app's reply classes ---------------------------------------------

def ok(message="OK", **extra):
    """ApiResponse of a call that worked."""
    return dict(dict(status=200, statusCode=200, success=True, error=False, message=message, title="", url="",
                     link="", questionId="", amount=0), **extra)

def error_body(status, message):
    return dict(status=status, statusCode=status, success=False, error=True, message=message)

def image(kind, id_):
    return "%s%s/%s.png" % (MEDIA, kind, id_)

def profile(u, viewer=None, signed_in=False):
    """UserProfile; the token, email and phone only in the user's own."""
    me = signed_in or (viewer is not None and viewer["id"] == u["id"])
    paid = sorted((p for p in db.purchases.values() if p["userId"] == u["id"] and p["status"] == "paid"),
                  key=lambda p: p["ts"])
    end = plan_end(paid[-1]).isoformat() if paid else ""
    stats, nfollowers, nfollowing = learning_stats(u), len(followers(u["id"])), len(u["following"])
    return dict(
        verified=u["verified"], phoneVerified=u["phoneVerified"], userId=u["id"], token=u["token"] if me else "",
        userType=u["userType"], teacherType=u["teacherType"], name=u["name"], imageUrl=image("users", u["id"]),
        email=u["email"] if me else "", isdCode=u["isdCode"], countryCode=u["countryCode"],
        phoneNumber=u["phone"] if me else "", about=u["about"], designation=u["designation"],
        institute=u["institute"], city=u["city"], gender=u.get("gender", ""), joiningDate=u["joined"],
        level=stats["level"], levelPoints=stats["levelPoints"], followersCount=nfollowers, followingCount=nfollowing,
        followersDisplay=str(nfollowers), followingDisplay=str(nfollowing), canFollow=not (viewer and u["id"] in viewer["blocked"]),
        following=bool(viewer and u["id"] in viewer["following"]),
        followedBy=bool(viewer and viewer["id"] in u["following"]), loggedIn=me,
        subscribed=end >= today().isoformat(), premium=end >= today().isoformat(), infinityMember=False,
        infinitySubscribed=False, infinityPurchased=False, joiningBonusCredited=u["bonusPoints"] > 0,
        unlimitedAccess=False, passwordSet=bool(u["passwordHash"]), subscriptionId=paid[-1]["id"] if paid else "",
        subscriptionEnd=end, updateTime=now_ms(), paymentInfo=dict(u["wallet"]),
        extraData=dict(notificationsDisabled=u["notificationsOff"], coupon=u["coupon"]),
        bundleIds=[dict(id=cid, courseId=cid, catId=b["catId"], bundleIds=[str(b["id"])])
                   for b in (db.bundles[p["bundleId"]] for p in paid) for cid in b["courseIds"]],
        subscriptions=[dict(courseId=str(cid), bundleIds=str(p["bundleId"]))
                       for p in paid for cid in db.bundles[p["bundleId"]]["courseIds"]],
        categories=[interest(c) for c in u["categories"]], normalized=True)

def interest(cid):
    """CourseDictionary.UserCategoriesOfInterest."""
    return dict(id=cid, name=category_name(cid), title=category_name(cid))

def category(c):
    """Category, with ExploreCourseItem's courseId (the same id, as a number)."""
    return dict(catId=str(c["id"]), type=c["type"], catName=c["name"], imageUrl=image("categories", c["id"]),
                courseId=c["id"], id=c["id"], name=c["name"],
                subCategoryCount=sum(1 for x in db.categories.values() if x["parent"] == c["id"]))

def course(c, u=None, sub=True):
    """Course; its chapters become subCourses."""
    items, cat = course_items(c), db.categories[c["categoryId"]]
    finished = sum(1 for k, x in items if done(u, k, x))

    def counts(rows):
        return dict(count=len(rows), totalCount=len(rows), testCount=sum(1 for k, _ in rows if k == "t"),
                    videoCount=sum(1 for k, x in rows if k == "c" and x["type"] == "v"),
                    docCount=sum(1 for k, x in rows if k == "c" and x["type"] != "v"))
    chapters = [dict(counts([(k, x) for k, x in items if x["chapterId"] == ch["id"]]), id=str(ch["id"]),
                     courseId=str(ch["id"]), bundleId=c["bundleId"], title=ch["title"], name=ch["title"],
                     imageUrl=image("courses", c["id"]), categoryId=str(c["categoryId"]), premium=c["premium"],
                     subCourses=[]) for ch in c["chapters"]]
    return dict(
        counts(items), id=str(c["id"]), courseId=str(c["id"]), bundleId=c["bundleId"], title=c["title"],
        name=c["title"], imageUrl=image("courses", c["id"]), authorName=db.users[c["authorId"]]["name"],
        aboutCourse=c["about"], summary=c["about"], courseType="premium" if c["premium"] else "free",
        categoryId=str(c["categoryId"]), categoryName=cat["name"], subCategory=cat["name"],
        category=category_name(cat["parent"]) or cat["name"], premium=c["premium"],
        purchaseInfo="From Rs %d" % price_of(db.bundles.get(c["bundleId"])) if c["premium"] else "Free",
        completedCount=finished, percentCompleted=100 * finished // len(items) if items else 0,
        subtopicCount=len(chapters), subCourseCount=len(chapters), subCourses=chapters if sub else [],
        expanded=False, showMore=False, showDivider=True, enrolled=bool(u and c["id"] in u["enrolled"]))

def content(x, u=None):
    """Content: a document ("p") or video ("v")."""
    c = db.courses[x["courseId"]]
    return dict(conId=x["id"], baseCourseId=str(c["id"]), courseId=str(c["id"]), kind=1, type=x["type"],
                contentType=x["type"], title=x["title"], subtitle=c["title"], imageUrl=image("contents", x["id"]),
                fileUrl=MEDIA + x["file"], quizId="",
                pageCount="%d min" % x["minutes"] if x["type"] == "v" else "%d pages" % x["pages"],
                price=str(price_of(db.bundles.get(c["bundleId"]))) if c["premium"] else "0",
                views=sum(1 for v in db.views if v["contentId"] == x["id"]), rating=rating_of(x["id"]),
                locked=not has_access(u, c), free=not c["premium"], isInfinity=False)

def test_shape(t, u=None):
    """Test, plus fields that some lists read beside it (duration, attempted, score ...)."""
    c, ch, a = db.courses[t["courseId"]], db.chapters[t["chapterId"]], last_attempt(u, t)
    r = score(a) if a else None
    return dict(
        testId=str(t["id"]), quizId=str(t["id"]), quizGuid=t["guid"], quizName=t["title"], testName=t["title"],
        title=t["title"], courseId=str(c["id"]), subCourseId=str(ch["id"]), chapterId=str(ch["id"]),
        chapterName=ch["title"], category=category_name(c["categoryId"]), subjectName=c["subject"],
        bundleId=t["bundleId"], questionCount=len(t["questions"]), attemptedCount=r["attempted"] if r else 0,
        percentage=pct(r["percentage"]) if r else "", accuracy=pct(r["accuracy"]) if r else "",
        percentile=pct(r["percentile"]) if r else "", duration=t["minutes"], attempted=bool(r),
        score=r["score"] if r else 0.0, totalMarks=sum(q["marks"] for q in t["questions"]),
        attemptDate=date_of(a["ts"]) if a else "", paid=t["paid"], unlocked=test_unlocked(u, t),
        showCalculator=t.get("calculator", False))

def test_as_content(t, u=None):
    """A test in a Content list (kind 2, type "q"), with the Test fields too."""
    return dict(test_shape(t, u), conId=t["id"], baseCourseId=str(t["courseId"]), kind=2, type="q",
                contentType="q", subtitle=db.courses[t["courseId"]]["title"], imageUrl=image("tests", t["id"]),
                fileUrl="", pageCount="%d questions" % len(t["questions"]), price="0",
                views=len(latest_attempts(t)), rating=0.0, locked=not test_unlocked(u, t), free=not t["paid"],
                isInfinity=False)

def row_item(kind, x, u=None):
    """ContentItem4: a row of a course's up-next list (kind 1 content, 2 test); a content has no questionCount."""
    test, minutes = kind == "t", str(x["minutes"])
    unlocked = test_unlocked(u, x) if test else has_access(u, db.courses[x["courseId"]])
    return dict(contentId=x["id"], quizId=str(x["id"]) if test else "", kind=2 if test else 1,
                type="q" if test else x["type"], contentType="q" if test else x["type"], title=x["title"],
                imageId=str(x["id"]), imageUrl=image("tests" if test else "contents", x["id"]),
                videoId=str(x["id"]) if not test and x["type"] == "v" else "",
                price=str(price_of(db.bundles.get(x["bundleId"] if test else db.courses[x["courseId"]]["bundleId"])))
                if (x["paid"] if test else db.courses[x["courseId"]]["premium"]) else "0",
                lockStatus="0" if unlocked else "1", viewed="1" if done(u, kind, x) else "0",
                timeMinutes=minutes, duration=minutes if test else "%s min" % minutes if x["type"] == "v"
                else "%d %s" % (x["pages"], "cards" if x["type"] == "f" else "pages"),
                untimed=not test, practiceTest=False, attempted=test and done(u, kind, x), liveDate="",
                scheduledDate="", creationDateTime=day_iso(30),
                **(dict(questionCount=str(len(x["questions"]))) if test else {}))

def page_item(kind, x, u=None):
    """ContentPageList: a step of a course's document/video/quiz sequence."""
    test = kind == "t"
    return dict(conId=x["id"], kind=2 if test else 1, id=str(x["id"]), title=x["title"],
                quizId=str(x["id"]) if test else "", pageNo="" if test else str(x["pages"]),
                parentTitle=db.chapters[x["chapterId"]]["title"], type="q" if test else x["type"],
                url="" if test else MEDIA + x["file"], courseId=str(x["courseId"]),
                unlocked=test_unlocked(u, x) if test else has_access(u, db.courses[x["courseId"]]))

def solution(q, u=None, answer=None, reveal=True, taken=""):
    """Solution: a question with its options and, when given, the learner's answer and result (and time, in ms)."""
    t = db.tests[q["testId"]]
    opts = q["options"] + [""] * (5 - len(q["options"]))
    status, got = question_result(q, answer) if answer is not None else (9 if reveal else 99, 0.0)
    at = [a for a in db.attempts if a["testId"] == t["id"]]
    own = [int(time_in(a, q)) / 1000.0 for a in at if time_in(a, q)]   # q's own times (kept in ms), in s
    times = own or [a["timeTaken"] / len(t["questions"]) for a in at]
    marked = bool(u and (u["id"], t["id"], q["id"]) in db.marks)
    return dict(
        id=str(q["id"]), questionId=str(q["id"]), quizId=str(t["id"]), quizName=t["title"], testId=str(t["id"]),
        subject=db.courses[t["courseId"]]["subject"], topic=q["topic"], order=q["number"],
        questionNumber=q["number"], questionType=q["type"], difficulty=q["difficulty"], question=q["text"],
        alternateText="", optionA=opts[0], optionB=opts[1], optionC=opts[2], optionD=opts[3], optionE=opts[4],
        correctAnswer=q["answer"] if reveal else "", explanation=q["solution"] if reveal else "",
        marks=str(q["marks"]), negativeMarks=str(q["negative"]), viewedCount=len(at), timeTaken=taken,
        averageTime="%ds" % (sum(times) / len(times)) if times else "0s", status=status, markedStatus=int(marked),
        markedForReview="1" if marked else "0", userAnswer=answer or "", savedAnswer=answer or "", score=got)

def question_item(d, u=None, answer=None):
    """Question: a discussion question, or (type 2) one of its answers."""
    x = answer or d
    who = db.users[x["userId"]]
    return dict(type=2 if answer else 1, viewType=2 if answer else 1, userId=who["id"], userName=who["name"],
                userImage=image("users", who["id"]), date=date_of(x["ts"]), question=d["text"],
                answer=answer["text"] if answer else "", answerCount=str(len(d["answers"])),
                link=SHARE + "q/%d" % d["id"], questionId=str(d["id"]), answerId=str(answer["id"]) if answer else "",
                upvoteCount=str(len(x["upvotes"])), upvoted=bool(u and u["id"] in x["upvotes"]))

def saved_item(kind, item_id, u=None):
    """SavedItem of a doc, video, course, test, question or answer; None if there is no such item."""
    def item(type_, id_, title, info, img, upvotes=()):
        return dict(id=str(id_), type=type_, title=title, info=info, imageUrl=img, thumbnailUrl=img,
                    upvoteCount=str(len(upvotes)), upvoted=bool(u and u["id"] in upvotes))
    if kind in ("doc", "video") and item_id in db.contents:
        x = db.contents[item_id]
        return item("video" if x["type"] == "v" else "doc", x["id"], x["title"],
                    db.courses[x["courseId"]]["title"], image("contents", x["id"]))
    if kind == "course" and item_id in db.courses:
        c = db.courses[item_id]
        return item("course", c["id"], c["title"], c["about"], image("courses", c["id"]))
    if kind == "test" and item_id in db.tests:
        t = db.tests[item_id]
        return item("test", t["id"], t["title"], "%d questions" % len(t["questions"]), image("tests", t["id"]))
    if kind == "question" and item_id in db.discussions:
        d = db.discussions[item_id]
        return item("question", d["id"], d["text"], "%d answers" % len(d["answers"]), image("users", d["userId"]),
                    d["upvotes"])
    if kind == "answer" and item_id in db.answers:
        a = db.answers[item_id]
        return item("answer", a["id"], db.discussions[a["discussionId"]]["text"], a["text"],
                    image("users", a["userId"]), a["upvotes"])
    return None

def pdf_of(x):
    """A one-page PDF of document x: its title, its course and chapter, and what the course is about."""
    c = db.courses[x["courseId"]]
    lines = [x["title"] + ".", "%s, %s." % (c["title"], db.chapters[x["chapterId"]]["title"]), c["about"]]
    text = " ".join("(%s) '" % l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") for l in lines)
    stream = "BT /F1 14 Tf 50 800 Td 20 TL %s ET" % text
    objs = ["<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length %d >>\nstream\n%s\nendstream" % (len(stream), stream),
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"]
    out, offsets = "%PDF-1.4\n", []
    for i, o in enumerate(objs, 1):
        offsets.append(len(out))
        out += "%d 0 obj\n%s\nendobj\n" % (i, o)
    out += "xref\n0 %d\n0000000000 65535 f \n%strailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%EOF\n" % (
        len(objs) + 1, "".join("%010d 00000 n \n" % o for o in offsets), len(objs) + 1, len(out))
    return out.encode("latin-1", "replace")

def bundle_item(b):
    """BundleItem."""
    return dict(bundleId=str(b["id"]), catId=str(b["catId"]), catName=category_name(b["catId"]),
                courseId=",".join(map(str, b["courseIds"])), color=b["color"], bgColor=b["bgColor"],
                title=b["title"], price=str(price_of(b)))

def member(g, uid):
    """ClassMembersResponse.ClassMember."""
    return dict(userId=uid, name=db.users[uid]["name"], image=image("users", uid), isAdmin=uid in g["admins"])

def standings(g):
    """ClassDetails.Standing of each member: average percentage and accuracy of their latest attempt of each test."""
    rows = []
    for uid in g["members"]:
        rs = [score(a) for a in {a["testId"]: a for a in attempts_of(uid)}.values()]
        avg = lambda k: round(sum(r[k] for r in rs) / len(rs), 2) if rs else 0.0
        rows.append(dict(userId=uid, name=db.users[uid]["name"], image=image("users", uid),
                         percentage=avg("percentage"), accuracy=avg("accuracy"), tests=len(rs)))
    return rows

def class_details(g, u):
    """ClassDetails, with each member's standing over the tests they took."""
    board = standings(g)
    admin = u["id"] in g["admins"]
    return dict(statusCode=200, message="OK", userInfo=dict(userType="admin" if admin else "member"),
                classInfo=dict(classId=g["id"], className=g["name"], groupName=g["name"],
                               memberCount=len(g["members"]), minMembers=g["minMembers"], isAdmin=admin),
                classLeaderBoardDetail=dict(classId=g["id"], leaderboard=board))

def compare_counts(u):
    """CompareCounts.Counts of one user, all as text."""
    rs = [score(a) for a in attempts_of(u["id"])]
    avg = lambda k: pct(sum(r[k] for r in rs) / (len(rs) or 1))
    return dict(testsAttempted=str(len(rs)), level=str(learning_stats(u)["level"]),
                documentsRead=str(len(viewed_ids(u))),
                documentsRated=str(sum(1 for v in db.views if v["userId"] == u["id"] and v["rating"])),
                averageRank=avg("rank"), averageAccuracy=avg("accuracy"), averagePercentage=avg("percentage"),
                averagePercentile=pct(test_stats(u, list(db.tests.values()))["percentile"]),   # as getAnalysisNew's
                correctAnswers=str(sum(r["correct"] for r in rs)),
                totalAnswers=str(sum(r["attempted"] for r in rs)),
                totalUpvotes=str(sum(len(a["upvotes"]) for a in db.answers.values() if a["userId"] == u["id"])))

# --- accounts ------------------------------------------------------------------------------------------------

def new_account(**fields):
    u = dict(id=next_id(db.users), isdCode="+91", countryCode="IN", phone="", salt="", passwordHash="", userType=1,
             teacherType=0, city="", institute="", about="", designation="Student", joined=day_iso(),
             bonusPoints=50, categories=[], following=[], blocked=[], enrolled=[], devices=[], coupon="",
             currency="INR", wallet=dict(emoney=50.0, currency="INR"), verified=False, phoneVerified=False,
             notificationsOff=False, social="")
    u.update(fields, token="tok-" + secrets.token_hex(16))
    db.users[u["id"]] = u
    notify(u["id"], "Welcome to Valmerix, %s! 50 e-money joining bonus credited." % u["name"])
    return u

def signed_in(u):
    """The profile of a user who just signed in, with a fresh token."""
    u["token"] = "tok-" + secrets.token_hex(16)
    return profile(u, u, True)

def password_ok(u, password):
    return bool(u and u["passwordHash"]) and hash_password(password, u["salt"]) == u["passwordHash"]

def set_password(u, password):
    if len(password) < 6:
        raise ApiError(400, "Password must have at least 6 characters")
    u["salt"] = secrets.token_hex(4)
    u["passwordHash"] = hash_password(password, u["salt"])

@api("signUp", auth=False)
def sign_up(p, u):
    """Creates an account; an email already registered signs in if the password matches."""
    name, email, password = p.need("FullName"), p.need("Email").lower(), p.need("Password")
    if "@" not in email:
        raise ApiError(400, "Enter a valid email address")
    old = user_by_email(email)
    if old:
        if password_ok(old, password):
            return signed_in(old)
        raise ApiError(409, "An account with this email already exists")
    if len(password) < 6:
        raise ApiError(400, "Password must have at least 6 characters")
    new = new_account(name=name, email=email, phone=p.get("PhoneNumber"), countryCode=p.get("ER_CountryCode") or "IN",
                      gender=p.get("Gender"))
    set_password(new, password)
    return profile(new, new, True)

@api("login", auth=False)
def login(p, u):
    """Signs in the account of the email when the password matches; creates none."""
    x = user_by_email(p.need("Email"))
    if not x:
        raise ApiError(404, "No account with this email; sign up first")
    if not password_ok(x, p.need("Password")):
        raise ApiError(401, "The password is not correct")
    return signed_in(x)

@api("socialLogin", auth=False)
def social_login(p, u):
    """Signs in (or up) the account of the provider's email."""
    email, social = p.need("email").lower(), p.need("socialUserID")
    x = user_by_email(email)
    if x and x["social"] and x["social"] != social:
        raise ApiError(401, "This email is linked to another sign-in")
    if not x:
        name = ("%s %s" % (p.get("first_name"), p.get("last_name"))).strip() or email.split("@")[0]
        x = new_account(name=name, email=email, verified=True, countryCode=p.get("ER_CountryCode") or "IN")
    x["social"] = social
    return signed_in(x)

@api("changePassword")
def change_password(p, u):
    if u["passwordHash"] and not password_ok(u, p.get("oldPassword")):
        raise ApiError(400, "The old password is not correct")
    set_password(u, p.need("newPassword"))
    return ok("Password changed")

@api("forgotPassword", auth=False)
def forgot_password(p, u):
    """Records a password reset for the account of the email (no mail leaves the stand-in)."""
    x = user_by_email(p.need("email"))
    if not x:
        raise ApiError(404, "No account with this email")
    x.setdefault("resets", []).append(now_ms())
    return ok("A link to reset your password was sent to " + x["email"])

@api("forgotPasswordOtp", auth=False)
def forgot_password_otp(p, u):
    """OtpResponse: a new one-time code for the account of the mobile number, which the reply carries; an unknown
    number answers status 400 with the reason, which the app shows."""
    phone = p.need("phoneNumber")
    x = next((y for y in db.users.values() if y["phone"] and y["phone"] == phone), None)
    if not x:
        return dict(status=400, message="No account with this mobile number")
    x["otp"] = "%04d" % secrets.randbelow(10000)
    return dict(status=200, message=x["otp"])

@api("resetPassword", auth=False)
def reset_password(p, u):
    """Sets a new password for the mobile number whose latest one-time code is given."""
    phone, otp = p.need("phoneNumber"), p.need("otp")
    x = next((y for y in db.users.values() if y["phone"] and y["phone"] == phone), None)
    if not x or not x.get("otp") or x["otp"] != otp:
        raise ApiError(400, "The code is not correct")
    set_password(x, p.need("newPassword"))
    x["otp"] = ""
    return ok("Password changed")

@api("checkDeviceUseAllowed", auth=False)
def check_device(p, u):
    """Read as CommonResponse and DeviceUseResponse; records the device on the account."""
    device = p.get("androidId", "AndroidAdvertiserId")
    blocked = device in db.blocked_devices
    if u and device and all(d["androidId"] != device for d in u["devices"]):
        u["devices"].append(dict(androidId=device, brand=p.get("brand"), model=p.get("model"), firstSeen=now_ms()))
    return dict(status=200, message="This device is blocked" if blocked else "Device allowed", blocked=blocked,
                hasMore=False)

@api("updateNotifications")
def update_notifications(p, u):
    u["notificationsOff"] = p.get("disabled").lower() in ("true", "1", "yes")
    return dict(status=200, message="Notifications %s" % ("off" if u["notificationsOff"] else "on"), hasMore=False)

@api("sendFeedback")
def send_feedback(p, u):
    db.feedback.append(dict(userId=u["id"], message=p.need("message", "feedback"), rating=p.num("rating"), ts=now_ms(),
                            deviceInfo=p.get("deviceInfo")))
    return ok("Thanks for your feedback")

@api("reportUser")
def report_user(p, u):
    """StatusResponse; the reported user is also blocked and unfollowed."""
    other = get_user(p.need_num("userId"))
    if other is u:
        raise ApiError(400, "You cannot report yourself")
    db.reports.append(dict(kind="user", by=u["id"], userId=other["id"], comment=p.get("comment"), ts=now_ms()))
    u["blocked"] = sorted(set(u["blocked"]) | {other["id"]})
    u["following"] = [x for x in u["following"] if x != other["id"]]
    return dict(status=200, message="User reported and blocked")

@api("followUnFollow")
def follow_unfollow(p, u):
    other = get_user(p.need_num("PeopleUserId"))
    if other is u:
        raise ApiError(400, "You cannot follow yourself")
    if other["id"] in u["following"]:
        u["following"].remove(other["id"])
        return ok("Unfollowed %s" % other["name"], following=False, followersCount=len(followers(other["id"])))
    if other["id"] in u["blocked"]:
        raise ApiError(403, "You blocked this user")
    u["following"].append(other["id"])
    notify(other["id"], "%s started following you." % u["name"])
    return ok("Following %s" % other["name"], following=True, followersCount=len(followers(other["id"])))

@api("followUnFollowUser")
def follow_unfollow_text(p, u):
    """followUnFollow read as text: the followers count after the change, or (status 200) why nothing changed."""
    try:
        return str(follow_unfollow(p, u)["followersCount"])
    except ApiError as e:
        if e.status == 404:
            raise
        return e.message

@api("blockUser")
def block_user(p, u):
    """BlockUserResponse; the two stop following each other (follows, discussions, leaderboards see the block)."""
    other = get_user(p.need_num("RecieverId", "receiverId"))
    if other is u:
        raise ApiError(400, "You cannot block yourself")
    u["blocked"] = sorted(set(u["blocked"]) | {other["id"]})
    u["following"] = [x for x in u["following"] if x != other["id"]]
    other["following"] = [x for x in other["following"] if x != u["id"]]
    return dict(status=200, message="%s is blocked" % other["name"], blocked=True)

@api("unblockUser")
def unblock_user(p, u):
    other = get_user(p.need_num("RecieverId", "receiverId"))
    if other["id"] not in u["blocked"]:
        raise ApiError(400, "This user is not blocked")
    u["blocked"].remove(other["id"])
    return ok("%s is unblocked" % other["name"])

# Another user's profile (NewCompProfileActivity)

@api("updateUserProfile")
def update_user_profile(p, u):
    """ProfileInfo of the caller after saving the name and about given (an empty name keeps the old one)."""
    if p.get("name"):
        u["name"] = p.get("name")
    u["about"] = p.get("about", default=u["about"])
    return dict(name=u["name"], imageUrl=image("users", u["id"]), about=u["about"])

@api("getFollowList")
def follow_list(p, u):
    """UserProfile of each follower (api_type 1) or each followed user (api_type 2) of userid, as the caller sees them."""
    who = target_user(p, u, "userid")
    rows = followers(who["id"]) if p.num("api_type", default=1) == 1 else [get_user(x) for x in who["following"]]
    return [profile(x, u) for x in rows]

@api("getOtherUserInfo")
def other_user_info(p, u):
    """OtherUserInfoNew of userid as the caller sees them; notBlocked is false once the caller blocked them."""
    who = target_user(p, u, "userid")
    return dict(userId=who["id"], fullName=who["name"], userImage=image("users", who["id"]), aboutMe=who["about"],
                followersCount=len(followers(who["id"])), followingCount=len(who["following"]),
                createdCourseCount=sum(1 for c in db.courses.values() if c["authorId"] == who["id"]),
                following=who["id"] in u["following"], followedBy=u["id"] in who["following"], infinity=False,
                notBlocked=who["id"] not in u["blocked"])

def points(x):
    """MyUserPointsData: learning minutes, level, correct answers and upvotes, as text."""
    s = learning_stats(x)
    return dict(totalStudyTime=str(s["learningMinutes"]), level=str(s["level"]),
                correctAnswers=str(s["correctAnswers"]), totalUpvotes=str(s["upvoteCount"]))

@api("getCommonPoints")
def common_points(p, u):
    """CommonCountNew: the caller's points beside those (and the exams) of UserId."""
    o = get_user(p.need_num("UserId"))
    return dict(LoginUserId=str(u["id"]), MyName=u["name"], MyUserPointsData=points(u), OtherUserId=str(o["id"]),
                OtherUsersName=o["name"], OtherUserPointsData=dict(points(o), categoriesOfInterest=[
                    dict(catId=c, catName=category_name(c), categoryIcon=image("categories", c)) for c in o["categories"]]))

@api("getOtherUsersTopResults")
def other_top_results(p, u):
    """OtherUsersTopResults: the tests UserId took (Test, with their results), best percentage first."""
    who = target_user(p, u, "UserId")
    rows = [dict(test_shape(t, who), unlocked=test_unlocked(u, t), rank=score(a)["rank"])
            for t in db.tests.values() for a in [last_attempt(who, t)] if a]
    return sorted(rows, key=lambda r: -float(r["percentage"]))

@api("getUserCategoryCourses")
def user_category_courses(p, u):
    """Course of UserId's enrolled courses in the exams CategoryIds (all, if none), as the caller sees them."""
    who, cats = target_user(p, u, "UserId"), id_list(p.get("CategoryIds"))
    ids = {c["id"] for c in courses_in(cats)}
    return [course(db.courses[c], u, False) for c in who["enrolled"] if not cats or c in ids]

@api("getTeacherCourses")
def teacher_courses(p, u):
    """TeacherBundles of UserId: the bundles holding their courses, the courses (AllCourse), their students."""
    mine = [c for c in db.courses.values() if c["authorId"] == get_user(p.need_num("UserId", "userId"))["id"]]
    ids, rows = {c["id"] for c in mine}, []
    for i, c in enumerate(mine, 1):
        x = course(c, u, False)
        rows.append(dict(couId=c["id"], title=c["title"], name=c["title"], image=x["imageUrl"],
                         featureImage=x["imageUrl"], featureVideo="", sortOrder=i, progress=x["percentCompleted"],
                         cost=price_of(db.bundles.get(c["bundleId"])) if c["premium"] else 0,
                         enrolled=enrolled_count(c["id"]), docCount=x["docCount"], vidCount=x["videoCount"],
                         quizCount=x["testCount"], leacturesCount=x["count"]))
    return dict(bundles=[bundle_item(b) for b in db.bundles.values() if ids & set(b["courseIds"])], allCourses=rows,
                totalStudents=sum(1 for x in db.users.values() if ids & set(x["enrolled"])))

@api("getTeacherUploadedContent")
def teacher_uploads(p, u):
    """UploadedTeachcontent: the documents and videos (Content) of userId's courses."""
    who = get_user(p.need_num("userId"))
    return dict(contentList=[content(x, u) for x in db.contents.values()
                             if db.courses[x["courseId"]]["authorId"] == who["id"]])

# --- categories, courses, contents, search ---------------------------------------------------------------------

def sub_categories(parent):
    return [c for c in db.categories.values() if c["parent"] == parent]

def courses_in(cat_ids):
    """Courses of the given categories or of their sub-categories."""
    ids = set(cat_ids) | {c["id"] for c in db.categories.values() if c["parent"] in cat_ids}
    return [c for c in db.courses.values() if c["categoryId"] in ids]

def course_page(rows, p, u):
    """CoursePageResponse."""
    items, more = paged([course(c, u) for c in rows], p.num("pageNumber", "page"))
    return dict(courses=items, hasMore=more)

def popular_courses(p, u):
    return [course(c, u) for c in sorted(db.courses.values(), key=lambda c: (-enrolled_count(c["id"]), c["id"]))]

def searched(p, *names):
    """The query of the first present of names, counted for getTopSearchQueries."""
    q = p.need(*names)
    db.searches[q.lower()] += 1
    return q

@api("getDividedSubCategoriesList", auth=False)
def divided_subcategories(p, u):
    groups = {}
    for c in sub_categories(p.need_num("MainCategoryId")):
        groups.setdefault(c["group"] or "Exams", []).append(category(c))
    return [dict(title=t, categories=cs) for t, cs in groups.items()]

@api("getSubCategoriesOrCoursesList", auth=False)
def subcategories_or_courses(p, u):
    """The category's sub-categories, or its courses (as type 3) when it has none."""
    cid = p.need_num("CategoryId", "catId")
    return [category(c) for c in sub_categories(cid)] or [
        dict(catId=str(c["id"]), type=3, catName=c["title"], imageUrl=image("courses", c["id"]), courseId=c["id"],
             id=c["id"], name=c["title"]) for c in courses_in([cid])]

@api("getExamSearch", auth=False)
def exam_search(p, u):
    """ExamSearchModel (no fields read by the app): the exams (sub-categories) matching the search text."""
    q = searched(p, "searchtext", "query")
    return [dict(catId=str(c["id"]), catName=c["name"], imageUrl=image("categories", c["id"]),
                 parentId=str(c["parent"]), parentName=category_name(c["parent"])) for c in db.categories.values()
            if c["parent"] and matches(q, c["name"], category_name(c["parent"]))]

@api("getCategoriesCoursesList_Pagination", auth=False)
def categories_courses(p, u):
    return course_page(courses_in(id_list(p.get("CategoryIds")) or (u["categories"] if u else [])), p, u)

@api("getRecommendedPartnerCoursesList", auth=False)
def partner_courses(p, u):
    """Courses of the categories that the user is not enrolled in, most enrolled first."""
    ids = id_list(p.get("CategoryIds")) or (u["categories"] if u else [])
    rows = [c for c in courses_in(ids) if not (u and c["id"] in u["enrolled"])]
    return course_page(sorted(rows, key=lambda c: -enrolled_count(c["id"])), p, u)

def course_or_chapter(cid):
    """A course, or a chapter as a sub-course of it: the parent course with just that chapter."""
    if cid not in db.courses and cid in db.chapters:
        ch = db.chapters[cid]
        return dict(db.courses[ch["courseId"]], title=ch["title"], chapters=[ch])
    return get_course(cid)

@api("getCourseDetailsLogout", auth=False)
def course_details(p, u):
    """CourseDetailsObject (getCourseDetailsLogout: as seen signed out); a chapter's id gives that sub-course."""
    c = course_or_chapter(p.need_num("courseId"))
    items, body = course_items(c), course(c, u)
    nxt = [(k, x) for k, x in items if not done(u, k, x)]
    return dict(course=body, courses=body["subCourses"], totalCount=len(items),
                contents=[content(x, u) if k == "c" else test_as_content(x, u) for k, x in items],
                subtitle="%s - %s" % (category_name(c["categoryId"]), db.users[c["authorId"]]["name"]),
                isEnrolled=bool(u and c["id"] in u["enrolled"]), isFree=not c["premium"], bundleId=c["bundleId"],
                infinity=False, courseItems=[row_item(k, x, u) for k, x in items],
                upNextList=[row_item(k, x, u) for k, x in nxt], cachedData="",
                lastUpdateDateTime=date_of(now_ms()),
                upNextTitle="Up next in %s" % c["title"] if nxt else "You have finished this course")

@api("enrollMultipleCourses")
def enroll_courses(p, u):
    """Enrolls in the courses, and follows their categories."""
    ids = [i for i in id_list(p.need("CourseIdListCommaSeprated")) if i in db.courses]
    if not ids:
        raise ApiError(400, "No known course in CourseIdListCommaSeprated")
    added = [i for i in ids if i not in u["enrolled"]]
    u["enrolled"] += added
    u["categories"] += [c for c in dict.fromkeys(db.courses[i]["categoryId"] for i in ids)
                        if c not in u["categories"]]
    return ok("Enrolled in %d course(s)" % len(added))

@api("getEnrolledCourses")
def enrolled_courses(p, u):
    """CourseDictionary: the categories followed, and (beside it) the courses enrolled in."""
    who = target_user(p, u, "UserId")
    return dict(userCategoriesOfInterest=[interest(c) for c in who["categories"]],
                courses=[course(db.courses[c], who, bool(p.num("ShowCourseProgress"))) for c in who["enrolled"]])

@api("getUserEnrolledCategory")
def user_enrolled_category(p, u):
    """UserEnrolledData per followed category, with its bundle."""
    rows = []
    for cid in u["categories"]:
        b = next((b for b in db.bundles.values() if b["catId"] == cid), None)
        rows.append(dict(title=category_name(cid), bundleId=str(b["id"]) if b else "", catId=str(cid),
                         imageUrl=image("categories", cid), price=str(price_of(b))))
    return rows

@api("leaveCategory")
def leave_category(p, u):
    """ApiResponse; the learner no longer follows category CategoryId (LeaveCategoryActivity)."""
    cid = p.need_num("CategoryId")
    if cid not in u["categories"]:
        raise ApiError(400, "You do not follow this exam")
    u["categories"].remove(cid)
    return ok("You left %s" % category_name(cid))

@api("getCoursesWithTests")
def courses_with_tests(p, u):
    rows = [c for c in db.courses.values() if any(t["courseId"] == c["id"] for t in db.tests.values())]
    return [course(c, u) for c in sorted(rows, key=lambda c: c["id"] not in u["enrolled"])]

@api("getCourseListOfAttemptedTest")
def courses_of_attempted(p, u):
    who = target_user(p, u, "UserId")
    return [course(db.courses[i], who, False) for i in sorted({db.tests[a["testId"]]["courseId"]
                                                                for a in attempts_of(who["id"])})]

@api("getSubCoursesListWithCourseId")
def sub_courses(p, u):
    """TestChapter of each chapter of the course."""
    return [dict(id=str(ch["id"]), selected=False, title=ch["title"], courseId=str(ch["courseId"]),
                 testCount=sum(1 for t in db.tests.values() if t["chapterId"] == ch["id"]))
            for ch in get_course(p.need_num("courseId"))["chapters"]]

@api("getTeacherProfileBasicCounts", auth=False)
def teacher_counts(p, u):
    ids = {c["id"] for c in db.courses.values() if c["authorId"] == get_user(p.need_num("userId"))["id"]}
    mine = [x for x in db.contents.values() if x["courseId"] in ids]
    return dict(courseCount=len(ids), documentCount=sum(1 for x in mine if x["type"] != "v"),
                videoCount=sum(1 for x in mine if x["type"] == "v"),
                testCount=sum(1 for t in db.tests.values() if t["courseId"] in ids),
                studentCount=sum(1 for x in db.users.values() if ids & set(x["enrolled"])))

@api("getCourseNextPreviousContent")
def course_next_previous(p, u):
    """The items before and after ContentId in the course's order."""
    items = course_items(get_course(p.need_num("CourseId")))
    pos = next((i for i, (k, x) in enumerate(items) if x["id"] == p.num("ContentId")), None)
    if pos is None:
        raise ApiError(404, "That content is not in this course")
    return [page_item(*items[i], u) for i in (pos - 1, pos + 1) if 0 <= i < len(items)]

@api("getUpNextContent", auth=False)
def up_next(p, u):
    """The course's items not yet read or taken, in order."""
    return [page_item(k, x, u) for k, x in course_items(get_course(p.need_num("CourseId"))) if not done(u, k, x)]

def test_texts(t):
    """What a search matches a test by: its title, its chapter's and course's titles and its questions' texts."""
    return (t["title"], db.chapters[t["chapterId"]]["title"], db.courses[t["courseId"]]["title"],
            " ".join(x["text"] for x in t["questions"]))

@api("searchAllV1", "searchAllV2", auth=False)
def search_all(p, u):
    """SearchAllResponse: the courses, tests, contents (also as resources) and discussion questions matching the query."""
    q = searched(p, "query", "searchText")
    def found(rows, texts):
        """The rows sharing words with the query, those sharing most first."""
        scored = [(matches(q, *texts(r)), r) for r in rows]
        return [r for n, r in sorted(scored, key=lambda s: -s[0]) if n]
    cs = [course(c, u, False) for c in found(db.courses.values(), lambda c: (
        c["title"], c["about"], c["subject"], category_name(c["categoryId"])))]
    ts = [test_shape(t, u) for t in found(db.tests.values(), test_texts)]
    xs = [content(x, u) for x in found(db.contents.values(), lambda x: (x["title"], db.courses[x["courseId"]]["title"]))]
    rs = [dict(type="question", id=str(d["id"]), title=d["text"], answerCount=len(d["answers"]))
          for d in found(db.discussions.values(), lambda d: (d["text"], " ".join(a["text"] for a in d["answers"])))]
    return dict(courses=cs, tests=ts, contents=xs, resources=xs, questions=rs, query=q,
                totalCount=len(cs) + len(ts) + len(xs) + len(rs))

# --- viewed, rated, saved; timeline --------------------------------------------------------------------------

def content_page(rows, p):
    """CommonResponse with a page of ContentItem2 in "list"."""
    items, more = paged(rows, p.num("page", "pageNumber"))
    return dict(status=200, message="OK", hasMore=more, list=items)

@api("getViewedContent")
def viewed_content(p, u):
    rows = sorted((v for v in db.views if v["userId"] == u["id"]), key=lambda v: -v["ts"])
    return content_page([dict(content(db.contents[v["contentId"]], u), viewedAt=date_of(v["ts"]),
                              myRating=v["rating"]) for v in rows], p)

@api("getRatedContent")
def rated_content(p, u):
    rows = sorted((v for v in db.views if v["userId"] == u["id"] and v["rating"]), key=lambda v: -v["ts"])
    return content_page([dict(content(db.contents[v["contentId"]], u), myRating=v["rating"]) for v in rows], p)

# addToSavedList's Type: 1 content, 2 course, 3 test (as ClassDiscussionAdapter sends it), or a name
SAVE_TYPES = {"1": "doc", "2": "course", "3": "test", "4": "question", "5": "answer", "content": "doc",
              "video": "doc"}

@api("addToSavedList")
def add_to_saved(p, u):
    """Saves an item, or takes it off the saved list when it is there already."""
    item, kind = p.need_num("ContentId"), p.need("Type").lower()
    kind = SAVE_TYPES.get(kind, kind)
    if kind == "doc" and item in db.contents and db.contents[item]["type"] == "v":
        kind = "video"
    if saved_item(kind, item, u) is None:
        raise ApiError(404, "Nothing of type %s with id %d" % (kind, item))
    for s in db.saved:
        if (s["userId"], s["type"], s["itemId"]) == (u["id"], kind, item):
            db.saved.remove(s)
            return ok("Removed from your saved list", saved=False)
    db.saved.append(dict(userId=u["id"], type=kind, itemId=item, ts=now_ms()))
    return ok("Saved", saved=True)

def saved_of(u, kinds):
    """[(saved record, SavedItem)] of the user's saved items of the kinds, newest first."""
    rows = sorted((s for s in db.saved if s["userId"] == u["id"] and s["type"] in kinds), key=lambda s: -s["ts"])
    return [(s, saved_item(s["type"], s["itemId"], u)) for s in rows if saved_item(s["type"], s["itemId"], u)]

@api("getDocAndVideoSavedContent")
def saved_docs_videos(p, u):
    """Saved documents and videos, each typed by its content's own code (t, p, f or v), which My Saved List counts."""
    return [dict(item, type=db.contents[s["itemId"]]["type"]) for s, item in saved_of(u, ("doc", "video"))]

@api("savedListDoubt")
def saved_doubts(p, u):
    """SaveDoubtList: saved questions and answers, each with its discussion (its questionId opens it)."""
    rows = []
    for s, item in saved_of(u, ("question", "answer")):
        d = db.discussions[s["itemId"] if s["type"] == "question" else db.answers[s["itemId"]]["discussionId"]]
        rows.append(dict(item, questionId=str(d["id"]), question=question_item(d, u),
                         answers=[question_item(d, u, a) for a in d["answers"]]))
    return rows

def timeline(who, u):
    """SavedItem of the user's activity, newest first, with its date, feedType (10 test taken, 12 content read,
    18 question asked, 20 answer) and rating (of a content, as text)."""
    ev = [(a["ts"], 10, dict(saved_item("test", a["testId"], u), info="Scored %.0f" % raw_score(a)), "")
          for a in attempts_of(who["id"])]
    ev += [(d["ts"], 18, saved_item("question", d["id"], u), "") for d in db.discussions.values()
           if d["userId"] == who["id"]]
    ev += [(a["ts"], 20, saved_item("answer", a["id"], u), "") for a in db.answers.values() if a["userId"] == who["id"]]
    ev += [(v["ts"], 12, saved_item("doc", v["contentId"], u), str(v["rating"] or "")) for v in db.views
           if v["userId"] == who["id"]]
    return [dict(x, date=date_of(ts), feedType=f, rating=r) for ts, f, x, r in sorted(ev, key=lambda e: -e[0])]

@api("getUserTimeline")
def user_timeline(p, u):
    return timeline(target_user(p, u, "userid"), u)

@api("getOtherUserTimeline")
def other_user_timeline(p, u):
    """UserTimelineResponse: a page of userid's timeline before EndDate (a date it gave), and its last date."""
    end = p.get("EndDate")
    rows = [x for x in timeline(target_user(p, u, "userid"), u) if not end or x["date"] < end][:PAGE_SIZE]
    return dict(feedList=rows, date=rows[-1]["date"] if rows else "")

# --- tests, attempts, solutions, analysis ----------------------------------------------------------------------

@api("startQuiz")
def start_quiz(p, u):
    """StartQuiz; opens the session whose answers submitQuiz scores. A locked (unpaid) test: unlocked false."""
    t = get_test(p, "quizId", "quizguid")
    unlocked = test_unlocked(u, t)
    if unlocked:
        db.sessions[(u["id"], t["id"])] = now_ms()
    return dict(quizId=str(t["id"]), quizGuid=t["guid"], quizName=t["title"], testName=t["title"],
                courseId=str(t["courseId"]), subCourseId=str(t["chapterId"]), bundleId=t["bundleId"],
                totalQuestions=len(t["questions"]), totalMarks=str(sum(q["marks"] for q in t["questions"])),
                timeInMinutes=t["minutes"], duration=t["minutes"], startDate=day_iso(30), endDate="",
                paid=t["paid"], unlocked=unlocked, started=unlocked, alwaysAvailable=True, expired=False,
                attempted=last_attempt(u, t) is not None, resumable=False, infinity=False, skipInstructions=False,
                errorMessage="" if unlocked else "Buy %s to take this test" % db.bundles[t["bundleId"]]["title"])

@api("getQuizQuestions")
def quiz_questions(p, u):
    """MarkedQuestionsResponse: the test's questions without their answers, and the test. Without a test (a dynamic
    test): count questions of the unlocked tests of courseId (of its chapter subCourseId, when that is one), with the
    first of those tests; for a weak topic's practice, those of the topic (its name) in the course or chapter topicId
    (the topic's courseId in getWeakTopic_Test) that the user's last attempts left wrong or blank, as that counts
    them. With isIncorrect, only the questions answered wrongly in the user's last attempt of the test (a practice).
    The questions of a test the user took before come with their answers, as its solutions do (taken again, the test
    screen checks each answer as it is chosen)."""
    if p.get("quizId", "quizguid", "testId"):
        ts = [get_test(p, "quizId", "quizguid", "testId")]
        if not test_unlocked(u, ts[0]):
            raise ApiError(403, "This test is locked")
    elif p.get("topicId"):
        topic = p.need_num("topicId")
        ts = [t for t in db.tests.values() if topic in (t["courseId"], t["chapterId"]) and test_unlocked(u, t)]
        if not ts:
            raise ApiError(404, "No unlocked test of this topic")
    else:
        cid, chid = p.need_num("courseId"), p.num("subCourseId")
        ts = [t for t in db.tests.values() if t["courseId"] == cid and chid in (0, cid, t["chapterId"])
              and test_unlocked(u, t)]
        if not ts:
            raise ApiError(404, "No unlocked test in this course")
    qs = [q for t in ts for q in t["questions"] if p.get("topic") in (None, "", q["topic"])]
    if p.get("isIncorrect") == "true":
        qs = [q for q in qs if question_result(q, my_answer(u, q))[0] == 55]
    if p.get("topicId"):
        qs = [q for q in qs if last_attempt(u, db.tests[q["testId"]]) and question_result(q, my_answer(u, q))[0] != 5]
    db.sessions.setdefault((u["id"], ts[0]["id"]), now_ms())
    n = p.num("count", "questionCount") or len(qs)
    return dict(questions=[solution(q, u, reveal=last_attempt(u, db.tests[q["testId"]]) is not None) for q in qs[:n]],
                testDetails=test_shape(ts[0], u))

def slide_questions(p, u, practise):
    """The unlocked questions behind contentId: a test's own, else those of the content's chapter's tests; for
    practice, those of the whole course, hardest first, less the ones the (signed-in) user answered right."""
    cid = p.need_num("contentId", "conId")
    x = db.tests.get(cid) or db.contents.get(cid)
    if not x:
        raise ApiError(404, "No content or test with id %d" % cid)
    if cid in db.tests and not test_unlocked(u, x):
        raise ApiError(403, "This test is locked")
    ts = [t for t in db.tests.values() if test_unlocked(u, t) and (
        t["courseId"] == x["courseId"] if practise else t is x or cid not in db.tests and t["chapterId"] == x["chapterId"])]
    qs = [q for t in ts for q in t["questions"]]
    if practise:
        qs = sorted((q for q in qs if question_result(q, my_answer(u, q) if u else None)[0] != 5),
                    key=lambda q: -q["difficulty"])
    return qs

def slides(qs):
    """FlashCardSlidesResponse: per choice question its options, answer letter (lower case) and explanation."""
    return dict(flashCardSlidesRecordList=[
        dict(zip(("optionA", "optionB", "optionC", "optionD", "optionE"), q["options"] + [""] * (5 - len(q["options"]))),
             questionId=str(q["id"]), question=q["text"], answer=q["answer"].lower(), explanation=q["solution"])
        for q in qs if q["type"] == 1])

def answers_from(p, t):
    """Answers: JSON in "answers" ({"3011": "B"} or [{"questionId": .., "userAnswer": ..}]), or answer_<id> keys."""
    answers = {}
    if p.get("answers"):
        try:
            data = json.loads(p.get("answers"))
            if isinstance(data, list):
                data = {str(x["questionId"]): x.get("userAnswer", x.get("answer", "")) for x in data}
            answers = {str(k): str(v or "") for k, v in data.items()}
        except (ValueError, KeyError, TypeError, AttributeError):
            raise ApiError(400, "answers must be JSON: an object of questionId to option letter")
    return {str(q["id"]): p.get("answer_%d" % q["id"]) or answers.get(str(q["id"]), "") for q in t["questions"]}

def times_from(p):
    """Each question's time in milliseconds, as the answers' list form carries it ({"questionId", "timeTaken"})."""
    data = json.loads(p.get("answers") or "{}")
    return {str(x["questionId"]): "%d" % float(x.get("timeTaken") or 0) for x in data} if isinstance(data, list) else {}

def time_in(a, q):
    return a.get("times", {}).get(str(q["id"]), "")

@api("submitQuiz")
def submit_quiz(p, u):
    """Scores the answers against the test's and keeps the attempt (then seen in attempted tests, analysis ...)."""
    t = get_test(p, "quizId", "quizguid", "testId")
    if not test_unlocked(u, t):
        raise ApiError(403, "This test is locked")
    started = db.sessions.pop((u["id"], t["id"]), None)
    taken = p.num("timeTaken") or ((now_ms() - started) // 1000 if started else 0)
    a = record_attempt(u["id"], t["id"], answers_from(p, t), taken, p.num("classId"), now_ms())
    a["times"] = times_from(p)
    db.learning.append(dict(userId=u["id"], date=day_iso(), minutes=max(1, taken // 60), courseId=t["courseId"]))
    r = score(a)
    return dict(status=200, message="Scored %.0f of %.0f" % (r["score"], r["total"]), attemptId=a["id"],
                score=r["score"], totalMarks=r["total"], correct=r["correct"], incorrect=r["incorrect"],
                unattempted=r["unattempted"], accuracy=pct(r["accuracy"]), percentage=pct(r["percentage"]),
                percentile=pct(r["percentile"]), rank=r["rank"], outOf=r["outOf"], timeTaken=taken,
                test=test_shape(t, u),
                solutions=[solution(q, u, answer_in(a, q), taken=time_in(a, q)) for q in t["questions"]])

@api("checkForOneTimeAttempt")
def one_time_attempt(p, u):
    """Read as OneTimeAttemptResult and OneTimeAttemptResponse."""
    n = len(attempts_of(u["id"], get_test(p, "quizId", "quizguid")["id"]))
    return dict(firstAttempt=n == 0, attempts=n, status=200, message="Attempted %d time(s)" % n)

@api("getQuizSolutions")
def quiz_solutions(p, u):
    t = get_test(p, "QuizId", "quizguid")
    a = last_attempt(u, t)
    if not a:
        raise ApiError(404, "Attempt the test to see its solutions")
    return [solution(q, u, answer_in(a, q), taken=time_in(a, q)) for q in t["questions"]]

@api("getSolutionPerQuestion")
def solution_per_question(p, u):
    q = get_question(p)
    return solution(q, u, my_answer(u, q))

@api("markForReview")
def mark_for_review(p, u):
    """selectedValue 0 unmarks, anything else marks."""
    q = get_question(p)
    key = (u["id"], q["testId"], q["id"])
    if p.get("selectedValue") in ("0", "false", ""):
        db.marks.discard(key)
        return ok("Removed from marked for review")
    db.marks.add(key)
    return ok("Marked for review")

@api("getAllMarkedForReviewQuestions")
def marked_questions(p, u):
    return [solution(db.questions[q], u, my_answer(u, db.questions[q])) for uid, t, q in sorted(db.marks)
            if uid == u["id"]]

@api("getMarkedForReviewTestList")
def marked_tests(p, u):
    return [test_shape(db.tests[t], u) for t in sorted({t for uid, t, q in db.marks if uid == u["id"]})]

@api("reportQuestion")
def report_question(p, u):
    q = get_question(p)
    db.reports.append(dict(kind="question", by=u["id"], questionId=q["id"], comment=p.need("ErrorMessage"),
                           ts=now_ms()))
    return ok("Thanks, we will check this question")

def attempted_tests(who):
    """Test of each test the user took, latest first, with the latest attempt's results."""
    ids = dict.fromkeys(a["testId"] for a in reversed(attempts_of(who["id"])))
    return [test_shape(db.tests[t], who) for t in ids]

@api("getAttemptedTests")
def get_attempted_tests(p, u):
    return attempted_tests(target_user(p, u, "UserId"))

@api("getAttemptedTest")
def attempted_test_page(p, u):
    """CommonResponse with a page of the attempted tests in "test"."""
    rows, more = paged(attempted_tests(target_user(p, u, "UserId")), p.num("page", "pageNumber"))
    return dict(status=200, message="OK", hasMore=more, test=rows)

@api("getAttemptedTestFilters")
def attempted_test_filters(p, u):
    return [dict(id=int(t["testId"]), name=t["title"], title=t["title"], count=t["questionCount"])
            for t in attempted_tests(u)]

@api("getAttemptedTestFiltersQuestions")
def attempted_test_questions(p, u):
    """AttemptedQuestionsResponse: the questions of the user's last attempt of the test, with the answers."""
    t = get_test(p, "testId", "quizId")
    a = last_attempt(u, t)
    if not a:
        raise ApiError(404, "You have not attempted this test")
    rows, more = paged([solution(q, u, answer_in(a, q)) for q in t["questions"]], p.num("pageNumber"))
    return dict(questions=rows, hasMore=more)

@api("getUnAttemptedTestWithCourseId", "getUnattemptedTestwithCourseId")
def unattempted_tests(p, u):
    """TestsData of the tests (of courseId, if given) not yet taken."""
    return dict(tests=[test_shape(t, u) for t in db.tests.values()
                       if not last_attempt(u, t) and p.num("courseId") in (0, t["courseId"])])

def recommended_tests(u):
    """Tests not yet taken, those of the user's categories first."""
    return sorted((t for t in db.tests.values() if not last_attempt(u, t)),
                  key=lambda t: (db.courses[t["courseId"]]["categoryId"] not in u["categories"], t["id"]))

@api("getRecommendations")
def recommendations(p, u):
    """Read as Content (ApiClient) and Test (ApiService): untaken tests, then unread contents of the categories."""
    rows = [test_as_content(t, u) for t in recommended_tests(u)]
    return rows + [dict(content(x, u), testId="", quizGuid="", quizName="", testName="", questionCount=0)
                   for x in db.contents.values()
                   if x["id"] not in viewed_ids(u) and db.courses[x["courseId"]]["categoryId"] in u["categories"]]

@api("getOldRecommendations")
def old_recommendations(p, u):
    return dict(tests=[test_shape(t, u) for t in recommended_tests(u) if paid_bundles(u) or not t["paid"]])

@api("showDynamicTest")
def show_dynamic_test(p, u):
    """Whether the practice-test button shows (success): once the user has taken a test."""
    n = len(attempts_of(u["id"]))
    return ok("Practice tests unlock after your first test", success=n > 0, amount=n)

@api("getQuestionTypeCount")
def question_type_count(p, u):
    """Counts of the chapter's (subCourseId) or course's questions by the user's result."""
    sid = p.num("subCourseId", "courseId")
    qs = [q for q in db.questions.values()
          if sid in (0, db.tests[q["testId"]]["chapterId"], db.tests[q["testId"]]["courseId"])]
    res = Counter(question_result(q, my_answer(u, q))[0] for q in qs)
    level = Counter(q["difficulty"] for q in qs)
    return dict(total=len(qs), all=len(qs), unattempted=res[9], incorrect=res[55], correct=res[5],
                markedForReview=sum(1 for q in qs if (u["id"], q["testId"], q["id"]) in db.marks),
                easy=level[1], medium=level[2], hard=level[3])

@api("getWeakTopic_Test")
def weak_topics(p, u):
    """ActionGroup: per topic (weakTopics) and per test (incorrectQuestions), the user's results, weakest first."""
    cid, days = p.num("courseId"), p.num("days")
    topics, tests = {}, {}
    for t in db.tests.values():
        a = last_attempt(u, t)
        if not a or (days and a["ts"] < stamp(days)) or cid not in (0, t["courseId"]):
            continue
        for q in t["questions"]:
            status = question_result(q, answer_in(a, q))[0]
            for rows, key, id_ in ((topics, q["topic"], len(topics) + 1), (tests, t["title"], t["id"])):
                r = rows.setdefault(key, dict(id=id_, title=key, name=key, courseId=t["courseId"], correct=0,
                                              baseCourseId=t["courseId"], inCorrect=0, unAttempted=0))
                r["correct" if status == 5 else "inCorrect" if status == 55 else "unAttempted"] += 1
    weak = lambda r: (-r["inCorrect"] - r["unAttempted"], r["correct"])
    return dict(weakTopics=sorted((r for r in topics.values() if r["inCorrect"] + r["unAttempted"]), key=weak),
                incorrectQuestions=sorted((r for r in tests.values() if r["inCorrect"]), key=weak))

def analysis_items(who):
    """Sorted by the profile analysis by category: test, content, insightsgoods (topics mostly answered right)
    and insightsbads (mostly wrong). "Correct answers" is "correct:incorrect"."""
    c, days = compare_counts(who), learning_days(who["id"])
    rs = [score(a) for a in attempts_of(who["id"])]
    items = [("Tests attempted", c["testsAttempted"], "test"),
             ("Average accuracy", c["averageAccuracy"] + "%", "test"),
             ("Average percentile", c["averagePercentile"], "test"),
             ("Correct answers", "%d:%d" % (sum(r["correct"] for r in rs), sum(r["incorrect"] for r in rs)), "test"),
             ("Total Unattempted Questions", str(sum(r["unattempted"] for r in rs)), "test"),
             ("Documents read", c["documentsRead"], "content"), ("Learning days", str(len(counted(days))), "content"),
             ("Learning time", fmt_minutes(sum(days.values())), "content"), ("Level", c["level"], "profile")]
    for topic, n in sorted(test_stats(who, list(db.tests.values()))["topics"].items()):
        right, asked = n[True], n[True] + n[False]
        if 10 * right >= 7 * asked or 2 * right < asked:
            items.append((topic, "%d of %d correct" % (right, asked),
                          "insightsgoods" if 10 * right >= 7 * asked else "insightsbads"))
    return items

@api("getAnalysis")
def analysis(p, u):
    return [dict(title=t, value=v) for t, v, c in analysis_items(target_user(p, u, "userid"))]

@api("getAnalysisWithStreakTime")
def analysis_with_streak(p, u):
    who = target_user(p, u, "userid")
    return dict(items=[dict(title=t, value=v, category=c) for t, v, c in analysis_items(who)],
                longestStreak=max(streak_runs(learning_days(who["id"])), default=0))

@api("getUserAnalyticCount")
def analytic_count(p, u):
    seen = [db.contents[i] for i in viewed_ids(u)]
    return dict(docCount=sum(1 for x in seen if x["type"] != "v"), videoCount=sum(1 for x in seen if x["type"] == "v"),
                testCount=len({a["testId"] for a in attempts_of(u["id"])}))

@api("getAnalyticCount")
def analytic_count_new(p, u):
    """AnalyticCount."""
    c = analytic_count(p, u)
    return dict(testAttempted=c["testCount"], docRead=c["docCount"], videoWatched=c["videoCount"])

@api("getWeakTopics")
def weak_topics_page(p, u):
    """WeakTopicsPage: a page (pageNumber from 0) of getWeakTopic_Test's weak topics of courseId over days."""
    rows, more = paged(weak_topics(p, u)["weakTopics"], p.num("pageNumber"))
    return dict(topics=rows, hasMorePages=more)

def num_text(x):
    return ("%.2f" % x).rstrip("0").rstrip(".")

def test_stats(u, tests, days=0):
    """The user's latest attempts of the tests (those of the last `days` days, if given) summed up."""
    since = stamp(days) if days else 0
    done_ = sorted(((t, a) for t in tests for a in [last_attempt(u, t)] if a and a["ts"] >= since),
                   key=lambda ta: -ta[1]["ts"])
    rs, mine = [score(a) for t, a in done_], {t["id"]: raw_score(a) for t, a in done_}
    r = dict(done=done_, seen=sum(len(t["questions"]) for t, a in done_), correct=sum(x["correct"] for x in rs),
             available=sum(len(t["questions"]) for t in tests), incorrect=sum(x["incorrect"] for x in rs), topics={})
    r["answered"] = r["correct"] + r["incorrect"]
    r["accuracy"] = 100.0 * r["correct"] / r["answered"] if r["answered"] else 0.0
    r["avgTime"] = "%d s" % (sum(a["timeTaken"] for t, a in done_) // r["seen"]) if r["seen"] else "0 s"

    def below(x):   # x scored less than u over the tests both took
        both = [(t["id"], last_attempt(x, t)) for t, a in done_ if last_attempt(x, t)]
        return both and sum(raw_score(b) for i, b in both) < sum(mine[i] for i, b in both)
    cmp = [b for x in db.users.values() if x is not u for b in [below(x)] if b != []]   # the other learners compared
    # The share of the learners compared (she too) who score less; studentsBelow is, as the app reads it (class size =
    # studentsBelow / (100 - percentile) * 100), how many of them don't.
    r["percentile"] = 100.0 * sum(cmp) / (len(cmp) + 1)
    r["below"] = len(cmp) + 1 - sum(cmp)
    for t, a in done_:
        for q in t["questions"]:
            r["topics"].setdefault(q["topic"], Counter())[question_result(q, answer_in(a, q))[0] == 5] += 1
    return r

def learned_minutes(u, course_ids=None, days=0):
    since = day_iso(days) if days else ""
    return sum(r["minutes"] for r in db.learning if r["userId"] == u["id"] and r["date"] >= since
               and (course_ids is None or r["courseId"] in course_ids))

def course_stats_of(u, course_ids, days):
    """CourseStats of the courses (all, if None) over the last `days` days, with LearningTimeResponse's fields."""
    tests = [t for t in db.tests.values() if course_ids is None or t["courseId"] in course_ids]
    docs = {x["id"] for x in db.contents.values() if course_ids is None or x["courseId"] in course_ids}
    s, minutes = test_stats(u, tests, days), learned_minutes(u, course_ids, days)
    read = {v["contentId"] for v in db.views if v["userId"] == u["id"] and v["contentId"] in docs
            and (not days or v["ts"] >= stamp(days))}
    time_ = fmt_minutes(minutes) if minutes else "0"
    return dict(results=[test_shape(t, u) for t, a in s["done"]], testsAttempted=len(s["done"]),
                totalTests=len(tests), attemptedQuestions=s["seen"], totalQuestions=s["available"],
                correct=str(s["correct"]), incorrect=str(s["incorrect"]), docsViewed=len(read), totalDocs=len(docs),
                learningTime=time_, timeSpent=time_, avgTime=s["avgTime"], avgAccuracy=num_text(s["accuracy"]),
                avPercentile=num_text(s["percentile"]), studentsBelow=s["below"], totalTime=str(minutes),
                display=fmt_minutes(minutes))

@api("getCourseStats")
def course_stats(p, u):
    """Read as CourseStats and LearningTimeResponse: courseId's (all, if 0) stats over the last `days` days."""
    return course_stats_of(u, [get_course(p.num("courseId"))["id"]] if p.num("courseId") else None, p.num("days"))

@api("getCourseStatsByCategory")
def course_stats_by_category(p, u):
    """CourseStats of courseId, else of catId's courses (all, if neither)."""
    if p.num("courseId") or not p.num("catId"):
        return course_stats(p, u)
    return course_stats_of(u, [c["id"] for c in courses_in([p.num("catId")])], p.num("days"))

@api("getAnalysisNew")
def analysis_new(p, u):
    """ResponseNewAnalysis of userid over all tests: learning time, attempts, accuracy, rank, time, insights."""
    who = target_user(p, u, "userid")
    s, days = test_stats(who, list(db.tests.values())), learning_days(who["id"])
    took, minutes = bool(s["done"]), sum(days.values())
    return dict(
        learningTime=fmt_minutes(minutes) if minutes else "0", learningTimeLabel="Total learning time",
        learningTimeMessage="%d learning days, longest streak %d" % (len(counted(days)),
                                                                      max(streak_runs(days), default=0)),
        testsAttempted=str(len(s["done"])), attemptedQuestions=str(s["answered"]), totalQuestions=str(s["seen"]),
        availableQuestions=str(s["available"]), correct=str(s["correct"]), incorrect=str(s["incorrect"]),
        attemptPercentage=num_text(100.0 * s["seen"] / s["available"]) if took else "",
        correctIncorrect="%d : %d" % (s["correct"], s["incorrect"]), accuracy=num_text(s["accuracy"]) if took else "",
        percentile=num_text(s["percentile"]) if took else "", studentsBelow=str(s["below"]),
        avgTime=s["avgTime"] if took else "",
        goodInsights=["Strong in %s: %d of %d right" % (k, c[True], c[True]) for k, c in s["topics"].items()
                      if not c[False]],
        badInsights=["Revise %s: %d of %d not right" % (k, c[False], c[True] + c[False])
                     for k, c in s["topics"].items() if c[False]])

@api("getUserAnalyticsCounts")
def analytics_counts(p, u):
    c = analytic_count(p, u)
    return dict(testsAttempted=len(attempts_of(u["id"])), docsViewed=c["docCount"], videosViewed=c["videoCount"],
                learningTime=str(sum(learning_days(u["id"]).values())))   # minutes: the readers append "m"

@api("getOtherProfileBasicCounts")
def other_profile_counts(p, u):
    """ProfileBasicCounts (no fields read by the app): the user's counts."""
    who = target_user(p, u, "userId")
    return dict(compare_counts(who), userId=who["id"], name=who["name"], followersCount=len(followers(who["id"])),
                followingCount=len(who["following"]),
                questionsAsked=sum(1 for d in db.discussions.values() if d["userId"] == who["id"]),
                answersGiven=sum(1 for a in db.answers.values() if a["userId"] == who["id"]),
                savedCount=sum(1 for s in db.saved if s["userId"] == who["id"]))

@api("getCommonCounts")
def common_counts(p, u):
    return dict(userCounts=compare_counts(u), otherUserCounts=compare_counts(get_user(p.need_num("UserId"))))

@api("getCommonCategoriesOfInterest")
def common_categories(p, u):
    other = get_user(p.need_num("UserId", "user_id"))
    return [category_name(c) for c in u["categories"] if c in other["categories"]]

@api("getCommonTests")
def common_tests(p, u):
    """CommonTest (no fields read by the app): the tests both users took, with both results."""
    other, rows = get_user(p.need_num("UserId", "user_id")), []
    for t in db.tests.values():
        mine, theirs = last_attempt(u, t), last_attempt(other, t)
        if mine and theirs:
            a, b = score(mine), score(theirs)
            rows.append(dict(testId=str(t["id"]), testName=t["title"], questionCount=len(t["questions"]),
                             myScore=a["score"], otherScore=b["score"], myAccuracy=pct(a["accuracy"]),
                             otherAccuracy=pct(b["accuracy"])))
    return rows

@api("getUserLevelDetails")
def user_level_details(p, u):
    """LearningStats."""
    who = target_user(p, u, "UserId")
    s = learning_stats(who)
    return dict(s, totalEmoney=float(who["wallet"]["emoney"]), emoneyCurrency=who["wallet"]["currency"],
                nextLevelPoints=200 * s["level"])

# --- learning time and streaks -----------------------------------------------------------------------------

@api("saveStreakData")
def save_streak(p, u):
    """Adds readtime seconds (in whole minutes) to the day given (yyyy-MM-dd, else today)."""
    try:
        date = datetime.date.fromisoformat(p.get("date")[:10]).isoformat()
    except ValueError:
        date = day_iso()
    if p.num("readtime") < 0:
        raise ApiError(400, "readtime must not be negative")
    db.learning.append(dict(userId=u["id"], date=date, minutes=p.num("readtime") // 60, courseId=p.num("courseId")))
    return ok("Saved", amount=current_streak(learning_days(u["id"])))

@api("getLastStreakData")
def last_streak(p, u):
    """The last learning day, with its time in seconds (the Learn tab's "Today's learning time")."""
    days = counted(learning_days(u["id"]))
    last = max(days, default="")
    return dict(date=last, streakCount=str(current_streak(days)), totalLearningDays=str(len(days)),
                totalTime=str(days[last] * 60))

@api("getStreakDataForDates")
def streak_for_dates(p, u):
    """StreakDay of each learning day from startDate to endDate (yyyy-MM-dd)."""
    start, end = p.get("startDate")[:10] or "0", p.get("endDate")[:10] or "9"
    return [dict(date=d, today=d == day_iso(), minutes=m) for d, m in sorted(learning_days(u["id"]).items())
            if start <= d <= end]

@api("getLearningStatsNew")
def learning_stats_new(p, u):
    days = learning_days(u["id"])
    runs, streak = streak_runs(days), str(current_streak(days))
    return dict(totalReadTime=str(sum(days.values())), longestStreak=str(max(runs, default=0)), currentStreak=streak,
                streakCount=streak, totalDays=str(len(counted(days))), totalDocs=str(analytic_count(p, u)["docCount"]),
                totalTests=str(len(attempts_of(u["id"]))), count3x=sum(1 for r in runs if r >= 3),
                count5x=sum(1 for r in runs if r >= 5), count7x=sum(1 for r in runs if r >= 7))

@api("getStreakLeaderBoard")
def streak_leaderboard(p, u):
    """LeaderboardUser of every learner with learning days (not those blocked), longest current streak first."""
    rows = []
    for x in db.users.values():
        days = learning_days(x["id"])
        if days and x["id"] not in u["blocked"]:
            rows.append(dict(userId=x["id"], userName=x["name"], userImage=image("users", x["id"]),
                             totalMinutes=str(sum(days.values())), streakCount=str(current_streak(days))))
    rows.sort(key=lambda r: (-int(r["streakCount"]), -int(r["totalMinutes"])))
    return [dict(r, rank=i) for i, r in enumerate(rows, 1)]

@api("getStudyActivity")
def study_activity(p, u):
    """StudyItemModel of each of the last 7 days, today first (date dd-MM-yy): the tests taken and the documents and
    videos read that day (from the timeline) with their counts, and the learning streak reached on it (the run of
    learning days ending that day; 0 without learning that day)."""
    rows, days, out = [x for x in timeline(u, u) if x["feedType"] in (10, 12)], counted(learning_days(u["id"])), []
    for n in range(7):
        d = today() - datetime.timedelta(days=n)
        acts = [dict(title=x["title"], type=x["type"], info=x["info"]) for x in rows if x["date"][:10] == d.isoformat()]
        streak = 0
        while (d - datetime.timedelta(days=streak)).isoformat() in days:
            streak += 1
        out.append(dict(date=d.strftime("%d-%m-%y"), testCount=sum(1 for a in acts if a["type"] == "test"),
                        docCount=sum(1 for a in acts if a["type"] == "doc"),
                        videoCount=sum(1 for a in acts if a["type"] == "video"), activities=acts,
                        showViewMore=False, streak=streak))
    return out

@api("saveTimeSpent")
def save_time_spent(p, u):
    """Adds milliSeconds spent on conId (a content or test) to today's learning time of its course."""
    ms, x = p.need_num("milliSeconds"), db.contents.get(p.num("conId")) or db.tests.get(p.num("conId"))
    if ms < 0 or not x:
        raise ApiError(400 if ms < 0 else 404, "milliSeconds must not be negative" if ms < 0 else "No such content")
    minutes, u["spentMs"] = divmod(u.get("spentMs", 0) + ms, 60000)
    if minutes:
        db.learning.append(dict(userId=u["id"], date=day_iso(), minutes=minutes, courseId=x["courseId"]))
    return ok("Time saved", amount=learning_days(u["id"]).get(day_iso(), 0))

# --- discussions ---------------------------------------------------------------------------------------------

def new_discussion(u, text, **refs):
    d = dict(dict(testId=0, questionId=0, contentId=0, courseId=0, classId=0), id=next_id(db.discussions),
             userId=u["id"], text=text, ts=now_ms(), upvotes=[], answers=[], **refs)
    db.discussions[d["id"]] = d
    return d

def posted(d):
    return ok("Your question is posted", questionId=str(d["id"]), link=SHARE + "q/%d" % d["id"])

@api("discussQuestion")
def discuss_question(p, u):
    """Opens a discussion of a test question (or finds the user's open one)."""
    q = get_question(p)
    t = db.tests[q["testId"]]
    d = next((d for d in db.discussions.values() if d["userId"] == u["id"] and d["questionId"] == q["id"]), None)
    text = p.get("QuestionText") or "Doubt on Q%d of %s: %s" % (q["number"], t["title"], q["text"])
    return posted(d or new_discussion(u, text, testId=t["id"], questionId=q["id"], courseId=t["courseId"]))

@api("discussContent")
def discuss_content(p, u):
    """Posts a doubt on the content ContentId; one asked from no content is a discussion of its own, as forumPostAi's."""
    if not p.get("ContentId"):
        return posted(new_discussion(u, p.need("QuestionText")))
    x = db.contents.get(p.need_num("ContentId"))
    if not x:
        raise ApiError(404, "No such content")
    return posted(new_discussion(u, p.need("QuestionText"), contentId=x["id"], courseId=x["courseId"]))

def words_of(text):
    return {w.strip("?.,!()").lower() for w in text.split() if len(w) > 3}

@api("forumPostAi")
def forum_post_ai(p, u):
    """Posts the question and answers it from the store: the solution or answer sharing most words with it."""
    post = p.need("Post")
    d, words = new_discussion(u, post), words_of(post)
    answer = lambda q: q["answer"] if q["type"] == 4 else q["options"]["ABCDE".index(q["answer"])]  # a number as it is
    best = [(len(words & words_of(" ".join((q["text"], q["solution"], q["topic"])))),
             "%s\nAnswer: %s\n%s" % (q["text"], answer(q), q["solution"]))
            for q in db.questions.values()]
    best += [(len(words & words_of(db.discussions[a["discussionId"]]["text"] + " " + a["text"])), a["text"])
             for a in db.answers.values()]
    hits, text = max(best, key=lambda b: b[0])
    if not hits:
        text = "I could not find this in the course material yet. Your question is posted for teachers to answer."
    return dict(answerText=html.escape(text).replace("\n", "<br>"), responseText=text, questionId=str(d["id"]))

@api("getDiscuss")
def get_discuss(p, u):
    """DiscussionResponse: the test's/course's/chapter's discussions, newest first (or the one questionId's question,
    then its answers), and the tests to filter by; without a test, the learner has attempted when they took one of the
    chapter's/course's tests."""
    tid, cid, chid, qid = p.num("testid"), p.num("courseid"), p.num("chapterid"), p.num("questionId")
    chapter_of = lambda d: db.tests[d["testId"]]["chapterId"] if d["testId"] else 0
    rows = sorted((d for d in db.discussions.values() if tid in (0, d["testId"]) and cid in (0, d["courseId"])
                   and chid in (0, chapter_of(d)) and qid in (0, d["id"]) and d["userId"] not in u["blocked"]),
                  key=lambda d: -d["ts"])
    found = [saved_item("question", d["id"], u) for d in rows]
    if qid:  # the question opened to read, then its answers
        found += [saved_item("answer", a["id"], u) for d in rows for a in d["answers"]]
    items, more = paged(found, p.num("pageNumber"))
    listed = [t for t in db.tests.values() if cid in (0, t["courseId"]) and chid in (0, t["chapterId"])]
    scope = [db.tests[tid]] if tid in db.tests else listed if cid or chid else []
    return dict(testAttempted=any(last_attempt(u, t) is not None for t in scope), discussions=items,
                tests=[dict(test_shape(t, u), selected=t["id"] == tid) for t in listed], hasMore=more)

def upvoted(p):
    """The answer, else the discussion question, that answerId names."""
    x = db.answers.get(p.need_num("answerId")) or db.discussions.get(p.num("answerId"))
    if not x:
        raise ApiError(404, "No such answer")
    return x

@api("upvoteAnswer")
def upvote_answer(p, u):
    x = upvoted(p)
    if u["id"] not in x["upvotes"]:
        x["upvotes"].append(u["id"])
    return ok("Upvoted", amount=len(x["upvotes"]))

@api("removeUpvote")
def remove_upvote(p, u):
    x = upvoted(p)
    if u["id"] in x["upvotes"]:
        x["upvotes"].remove(u["id"])
    return ok("Upvote removed", amount=len(x["upvotes"]))

@api("getSimilarQuestions", auth=False)
def similar_questions(p, u):
    """Question (with its first answer) of the discussions sharing a word with the search string."""
    words = [w for w in searched(p, "SearchString", "query", "searchText").lower().split() if len(w) > 2]
    return [question_item(d, u, (d["answers"] or [None])[0]) for d in db.discussions.values()
            if any(w in (d["text"] + " " + " ".join(a["text"] for a in d["answers"])).lower() for w in words)]

@api("getClassQuestionsAsked")
def questions_asked(p, u):
    return [question_item(d, u) for d in sorted(db.discussions.values(), key=lambda d: -d["ts"])
            if d["userId"] == u["id"]]

@api("getClassQuestionsAnswered")
def questions_answered(p, u):
    return [question_item(db.discussions[a["discussionId"]], u, a)
            for a in sorted(db.answers.values(), key=lambda a: -a["ts"]) if a["userId"] == u["id"]]

# --- class groups ----------------------------------------------------------------------------------------------

def say(g, text):
    g["messages"].append(dict(userId=0, text=text, attachment="", ts=now_ms()))

def admin_group(p, u):
    g = get_group(p, u)
    if u["id"] not in g["admins"]:
        raise ApiError(403, "Only an admin of the group can do this")
    return g

def invite_link(g):
    return SHARE + "join/" + g["inviteCode"]

@api("createClassGroup")
def create_group(p, u):
    """ClassGroup of a new group, with the user as its creator and admin."""
    name = p.need("className", "name")
    if any(g["name"].lower() == name.lower() and g["ownerId"] == u["id"] for g in db.groups.values()):
        raise ApiError(409, "You already have a group with this name")
    g = dict(id=next_id(db.groups), name=name, ownerId=u["id"], admins=[u["id"]], members=[u["id"]], blocked=[],
             inviteCode=secrets.token_urlsafe(6), minMembers=2, tests=[], messages=[])
    db.groups[g["id"]] = g
    say(g, "%s created the group" % u["name"])
    return dict(classId=g["id"], name=g["name"], inviteLink=invite_link(g), status=200, message="Group created")

@api("getClassGroups")
def class_groups(p, u):
    """ClassGroup of each group the user is a member of, oldest first."""
    return [dict(classId=g["id"], name=g["name"], inviteLink=invite_link(g))
            for g in db.groups.values() if u["id"] in g["members"]]

@api("getClassInfoByToken")
def class_info_by_token(p, u):
    """Opens an invite link (inviteToken: its code or the whole link): the user joins the group."""
    code = p.need("inviteToken", "inviteCode").rstrip("/").rsplit("/", 1)[-1]
    g = next((g for g in db.groups.values() if g["inviteCode"] == code), None)
    if not g:
        raise ApiError(404, "This invite link is not valid")
    if u["id"] in g["blocked"]:
        raise ApiError(403, "You were removed from this group")
    if u["id"] not in g["members"]:
        g["members"].append(u["id"])
        say(g, "%s joined the group" % u["name"])
    return class_details(g, u)

@api("getClassDetail")
def class_detail(p, u):
    return class_details(get_group(p, u), u)

@api("getClassGroupInvitationLink")
def invitation_link(p, u):
    return dict(statusCode=200, message="Share this link to invite members", link=invite_link(get_group(p, u)))

@api("getClassGroupUsers")
def group_users(p, u):
    g = get_group(p, u)
    return dict(members=[member(g, m) for m in g["members"]],
                blockedUsers=[member(g, m) for m in g["blocked"]] if u["id"] in g["admins"] else [])

def chat_content(attachment, u):
    """ClassChatItem's type and content for a message's attachment ("video:2002", "test:301", "question:1" ...):
    2 a doc or video, 3 a test, 9 a course, 5 a question with its first answer; 1 a plain message."""
    kind, _, ref = (attachment or "").partition(":")
    num = int(ref) if ref.isdigit() else 0
    if kind in ("doc", "video") and num in db.contents:
        x = db.contents[num]
        return 2, dict(contentType=x["type"], contentId=x["id"], contentTitle=x["title"], courseId=str(x["courseId"]),
                       videoImage=image("contents", x["id"]), videoLink=MEDIA + x["file"])
    if kind == "test" and num in db.tests:
        t = db.tests[num]
        return 3, dict(testId=str(t["id"]), testTitle=t["title"], testDuration=t["minutes"],
                       testQuestionCount=len(t["questions"]), courseId=str(t["courseId"]))
    if kind == "course" and num in db.courses:
        c, items = db.courses[num], course_items(db.courses[num])
        return 9, dict(courseId=str(c["id"]), courseTitle=c["title"], courseImage=image("courses", c["id"]),
                       docCount=sum(1 for k, x in items if k == "c" and x["type"] != "v"),
                       videoCount=sum(1 for k, x in items if k == "c" and x["type"] == "v"),
                       testCount=sum(1 for k, x in items if k == "t"))
    if kind == "question" and num in db.discussions:
        d = db.discussions[num]
        body = dict(questionId=str(d["id"]), questionText=d["text"], questionDate=date_of(d["ts"]), sourceId="")
        if d["answers"]:
            a = d["answers"][0]
            body.update(answerId=str(a["id"]), answerText=a["text"], answerDate=date_of(a["ts"]),
                        answerUserId=str(a["userId"]), answerUserName=db.users[a["userId"]]["name"],
                        answerUserImage=image("users", a["userId"]), upvoteCount=str(len(a["upvotes"])),
                        upvoted=u["id"] in a["upvotes"])
        return 5, body
    return 1, {}

@api("getClassGroupChatHistory")
def group_chat(p, u):
    """GroupChatMessage: the 20 messages before lastMessageDateTime (ms; 0 for the newest), oldest first, each with
    its sender, date and what its attachment shares (chat_content)."""
    g = get_group(p, u)
    before = p.num("lastMessageDateTime") or now_ms() + 1
    return [dict(message=m["text"], attachment=m["attachment"], dateTime=m["ts"], userId=m["userId"],
                 userName=db.users[m["userId"]]["name"] if m["userId"] in db.users else "",
                 userImage=image("users", m["userId"]), date=date_of(m["ts"]),
                 type=chat_content(m["attachment"], u)[0], content=chat_content(m["attachment"], u)[1],
                 mine=m["userId"] == u["id"]) for m in [m for m in g["messages"] if m["ts"] < before][-20:]]

@api("postToClassGroup")
def post_to_group(p, u):
    """Posts a message (and/or an attachment such as "test:301") to the group's chat."""
    g, text, attachment = get_group(p, u), p.get("message"), p.get("attachment")
    if not text and not attachment:
        raise ApiError(400, "Nothing to post")
    g["messages"].append(dict(userId=u["id"], text=text, attachment=attachment, ts=now_ms()))
    return ok("Posted to the group")

def contact_chat(u, p):
    """The other learner (chatUserId) and the messages between the two, oldest first."""
    other = get_user(p.need_num("chatUserId"))
    if other is u:
        raise ApiError(400, "You cannot message yourself")
    return other, db.chats.setdefault(tuple(sorted((u["id"], other["id"]))), [])

@api("getContactChatHistory")
def contact_chat_history(p, u):
    """GroupChatMessage of every message between the caller and chatUserId, oldest first, each with its sender and date."""
    return [dict(message=m["text"], attachment="", dateTime=m["ts"], userName=db.users[m["userId"]]["name"],
                 userImage=image("users", m["userId"]), date=date_of(m["ts"]), type=1, content={})
            for m in contact_chat(u, p)[1]]

@api("postToContactChat")
def post_to_contact_chat(p, u):
    """Sends a message to chatUserId; refused while either has blocked the other."""
    (other, messages), text = contact_chat(u, p), p.get("message")
    if not text:
        raise ApiError(400, "Nothing to send")
    if other["id"] in u["blocked"] or u["id"] in other["blocked"]:
        raise ApiError(403, "You cannot message a blocked user")
    messages.append(dict(userId=u["id"], text=text, ts=now_ms()))
    return ok("Message sent")

@api("addAsAdmin")
def add_as_admin(p, u):
    g, uid = admin_group(p, u), p.need_num("adminUserId", "userId")
    if uid not in g["members"]:
        raise ApiError(400, "That user is not a member of the group")
    if uid not in g["admins"]:
        g["admins"].append(uid)
        say(g, "%s is now an admin" % db.users[uid]["name"])
    return ok("%s is now an admin" % db.users[uid]["name"])

@api("removeUsersFromClassGroup")
def remove_from_group(p, u):
    """classUserType "1" dismisses an admin (who stays a member); "3" removes the member and blocks them
    from joining again until unblocked; anything else ("2", "1,2") removes the member."""
    g, uid = admin_group(p, u), p.need_num("userId")
    kind = p.get("classUserType", default="2")
    if uid not in g["members"]:
        raise ApiError(400, "That user is not a member of the group")
    if uid == g["ownerId"]:
        raise ApiError(403, "The group's creator cannot be removed")
    g["admins"] = [a for a in g["admins"] if a != uid]
    if kind == "1":
        say(g, "%s is no longer an admin" % db.users[uid]["name"])
        return ok("Dismissed as admin")
    g["members"].remove(uid)
    if kind == "3":
        g["blocked"].append(uid)
    say(g, "%s was removed" % db.users[uid]["name"])
    return ok("Blocked from the group" if kind == "3" else "Removed from the group")

@api("updateClassGroupName")
def rename_group(p, u):
    """Renames the group (admins only)."""
    g, name = admin_group(p, u), p.need("className").strip()
    if not name:
        raise ApiError(400, "Enter a group name")
    g["name"] = name
    say(g, "%s renamed the group to %s" % (u["name"], name))
    return ok("Group renamed")

@api("unblockClassGroup")
def unblock_in_group(p, u):
    g, uid = admin_group(p, u), p.need_num("userId")
    if uid not in g["blocked"]:
        raise ApiError(400, "That user is not blocked in this group")
    g["blocked"].remove(uid)
    return ok("Unblocked; they can join again with the invite link")

@api("leaveClassGroup")
def leave_group(p, u):
    """Leaves the group; the last member leaving closes it, the last admin leaving hands over to the next member."""
    g = get_group(p, u)
    g["members"].remove(u["id"])
    g["admins"] = [a for a in g["admins"] if a != u["id"]] or g["members"][:1]
    if not g["members"]:
        del db.groups[g["id"]]
        return ok("You left the group; it had no other members and is closed")
    say(g, "%s left the group" % u["name"])
    return ok("You left the group")

@api("deleteClassGroup")
def delete_group(p, u):
    g = get_group(p, u)
    if u["id"] != g["ownerId"]:
        raise ApiError(403, "Only the group's creator can delete it")
    del db.groups[g["id"]]
    return ok("Group deleted")

@api("getClassTestList")
def group_test_list(p, u):
    """TestItem2 of the group's tests: those set for it, then those its members took."""
    g = get_group(p, u)
    ids = dict.fromkeys(g["tests"] + sorted(a["testId"] for a in db.attempts if a["userId"] in g["members"]))
    return [dict(testName=db.tests[t]["title"], testGuid=db.tests[t]["guid"], testId=str(t),
                 attemptedBy=len(leaderboard(db.tests[t], g))) for t in ids]

@api("getClassCommonTest")
def group_common_test(p, u):
    """LeaderboardItem of each test set for the group, with the members' ranking in it."""
    g = get_group(p, u)
    return [dict(quizName=t["title"], questionCount=str(len(t["questions"])), duration=str(t["minutes"]),
                 testGuid=t["guid"], quizId=str(t["id"]),
                 ranking=[dict(rank=i, userId=who["id"], name=who["name"], score=r["score"],
                               accuracy=pct(r["accuracy"])) for i, (r, a, who) in enumerate(leaderboard(t, g), 1)])
            for t in (db.tests[i] for i in g["tests"])]

@api("getClassTestDetails")
def group_test_details(p, u):
    """ClassTestDetails: the members' results in the test, with averages."""
    g, t = get_group(p, u), get_test(p, "TestGuid", "testId")
    board = leaderboard(t, g)
    n = len(board) or 1
    return dict(statusCode=200, message="OK", totalQuestions=len(t["questions"]),
                avgAccuracy=round(sum(r["accuracy"] for r, a, who in board) / n, 2),
                avgTime="%d:%02d" % divmod(sum(a["timeTaken"] for r, a, who in board) // n, 60),
                studentList=[dict(rank=i, userId=who["id"], name=who["name"], image=image("users", who["id"]),
                                  score=r["score"], accuracy=pct(r["accuracy"]), correct=r["correct"],
                                  incorrect=r["incorrect"], timeTaken=a["timeTaken"])
                             for i, (r, a, who) in enumerate(board, 1)])

# --- plans, prices, coupons, purchases (never paid here) -------------------------------------------------------

def coupon_discount(code, amount):
    c = db.coupons.get(code or "")
    return round(min(amount, amount * c["percent"] / 100.0 + c["flat"]), 2) if c else 0.0

def bundle_asked(p, course_key):
    """The bundle of bundleid, else of the course's."""
    return db.bundles.get(p.num("bundleid")) or db.bundles.get(db.courses.get(p.num(course_key), {}).get("bundleId"))

@api("getStudyPackages", auth=False)
def study_packages(p, u):
    cats = u["categories"] if u else []
    return [bundle_item(b) for b in sorted(db.bundles.values(), key=lambda b: (b["catId"] not in cats, b["id"]))]

@api("getDataBuyTogethrContent", auth=False)
def buy_together(p, u):
    """PurchaseListResponse: the bundles of catId (all, if none)."""
    return dict(data=[bundle_item(b) for b in db.bundles.values() if p.num("catId") in (0, b["catId"])])

@api("getSubscriptionDetails", auth=False)
def subscription_details(p, u):
    """SubscriptionPaymentData: the plans of the bundle (bundleid, course or catid, else the user's exams'), less
    coupon and e-money."""
    cats = [p.num("catid")] if p.num("catid") or not u else u["categories"]
    b = bundle_asked(p, "course") or next((x for x in db.bundles.values() if x["catId"] in cats), None)
    if not b:
        raise ApiError(404, "No plan for this exam")
    wallet, plans = u["wallet"]["emoney"] if u else 0.0, []
    for pl in b["plans"]:
        off = coupon_discount(u and u["coupon"], pl["price"])
        final, best = pl["price"] - off, bool(pl.get("bestValue"))
        use = min(wallet, final)
        plans.append(dict(
            title=pl["title"], message="%d months of %s" % (pl["months"], b["title"]),
            shortMessage="%d months" % pl["months"], badgeText="Best value" if best else "",
            popularText="Most popular" if best else "", months=pl["months"], durationMonths=pl["months"],
            totalCourses=len(b["courseIds"]), price=str(pl["price"]), originalPrice=float(pl["originalPrice"]),
            showingPrice=float(pl["price"]), discountedPrice=float(final), finalPrice=float(final),
            perMonthCost=round(final / pl["months"], 2), emoneyAmount="%.2f" % wallet, usedEmoney="%.2f" % use,
            couponDiscount="%.2f" % off, finalPriceAfterUseEmoney="%.2f" % (final - use), purchasedType=str(pl["type"]),
            planItems=[db.courses[c]["title"] for c in b["courseIds"]], bestValue=best, preselected=best,
            selected=False))
    paid = [x for x in db.purchases.values()
            if u and (x["userId"], x["bundleId"], x["status"]) == (u["id"], b["id"], "paid")]
    end = plan_end(max(paid, key=lambda x: x["ts"])).strftime("%m/%d/%Y") if paid else ""
    return dict(bundleId=str(b["id"]), planList=plans, offerLabel=b["offer"]["label"], offerCode=b["offer"]["code"],
                currentPlanEndDateMMddyyyy=end)

@api("getPaymentDetails")
def payment_details(p, u):
    """GiftPaymentDetails: the bundle (bundleId, else courseId's, else catId's) priced in the user's currency."""
    b = bundle_asked(p, "courseId") or next((x for x in db.bundles.values() if x["catId"] == p.num("catId")), None)
    if not b:
        raise ApiError(404, "No plan for this exam")
    cur = db.currencies.get(p.get("currencyType").upper()) or db.currencies[u["currency"]]
    money = lambda x: "%.2f" % (x * cur["rate"])
    detail = dict(bundleId=b["id"], title=b["title"], courses=[db.courses[c]["title"] for c in b["courseIds"]],
                  currencyType=cur["code"], currencySymbol=cur["symbol"], coupon=u["coupon"],
                  emoney=u["wallet"]["emoney"], plans=[dict(months=pl["months"], title=pl["title"],
                  price=money(pl["price"]), couponDiscount=money(coupon_discount(u["coupon"], pl["price"])))
                  for pl in b["plans"]], pendingOrders=[x["id"] for x in db.purchases.values()
                  if (x["userId"], x["bundleId"], x["status"]) == (u["id"], b["id"], "pending")])
    return dict(paymentDetail=detail, planData=dict(bundleId=str(b["id"]), currencyType=cur["code"],
                catId=str(b["catId"]), catName=category_name(b["catId"]), isMoreThanMaxAmountAllowed=0))

@api("getUserCoupons")
def user_coupons(p, u):
    """CouponModel of each coupon the user may apply: the general ones and their own."""
    return [dict(couponCode=c["code"], code=c["code"], percent=c["percent"], flat=c["flat"],
                 title="%d%% off" % c["percent"] if c["percent"] else "Rs %d off" % c["flat"],
                 applied=u["coupon"] == c["code"]) for c in db.coupons.values() if c["userId"] in (0, u["id"])]

@api("getBuyTogetherBundles")
def buy_together_bundles(p, u):
    """BuyTogetherResponse: bundles (of catId, if given) the user has not paid for, their exams' first."""
    rows = [b for b in db.bundles.values() if b["id"] not in paid_bundles(u) and p.num("catId") in (0, b["catId"])]
    return dict(data=[bundle_item(b) for b in sorted(rows, key=lambda b: (b["catId"] not in u["categories"], b["id"]))])

@api("applyUserSpecificCouponCode")
def apply_coupon(p, u):
    """Keeps the coupon on the account; later plan prices and purchases take it off."""
    code = p.need("couponCode").upper()
    c = db.coupons.get(code)
    if not c or c["userId"] not in (0, u["id"]):
        return dict(error_body(400, "This coupon code is not valid"), title="", amount=0)
    u["coupon"] = code
    return ok("Coupon %s applied" % code, title=code, amount=c["percent"] or c["flat"])

@api("getUserCurrencyTypeAndSymbol", auth=False)
def user_currency(p, u):
    c = db.currencies[u["currency"] if u else "INR"]
    return dict(currencySymbol=c["symbol"], conversionRate=str(c["rate"]), currencyType=c["code"])

@api("getConvertionAmount", auth=False)
def conversion_amount(p, u):
    """CurrencyAmountResponse: the amounts in the new currency, and in every currency."""
    old, new = (db.currencies.get((p.get(k) or "INR").upper()) for k in ("oldcurrencyType", "newcurrencyType"))
    if not old or not new:
        raise ApiError(400, "Unknown currency")
    try:
        final = float(p.get("finalAmount") or 0)
        showing = float(p.get("showingAmount") or final)
    except ValueError:
        raise ApiError(400, "finalAmount must be a number")
    rate = new["rate"] / old["rate"]
    return dict(showingAmount="%.2f" % (showing * rate), additionalDiscount="%.2f" % ((showing - final) * rate),
                currencyList=[dict(currencyType=c["code"], currencyCode=c["code"], currencyName=c["name"],
                                   currencySymbol=c["symbol"], amount="%.2f" % (final * c["rate"] / old["rate"]),
                                   selected=c is new) for c in db.currencies.values()])

def new_purchase(p, u, method):
    """A pending purchase of the bundle (bundleid, else CourseId's) at the plan's price less the coupon. The plan is
    the one of months, else of PurchasedType (the payment option screen's way, whose price also spends the
    user's e-money, as getSubscriptionDetails' finalPriceAfterUseEmoney shows), else the first."""
    b = bundle_asked(p, "CourseId")
    if not b:
        raise ApiError(400, "Missing or unknown bundleid")
    typed = next((pl for pl in b["plans"] if not p.num("months") and pl["type"] == p.num("PurchasedType")), None)
    plan = typed or next((pl for pl in b["plans"] if pl["months"] == p.num("months")), b["plans"][0])
    cur = db.currencies.get(p.get("currencyType").upper()) or db.currencies[u["currency"]]
    price = plan["price"] - coupon_discount(u["coupon"], plan["price"])
    amount = round((price - (min(u["wallet"]["emoney"], price) if typed else 0)) * cur["rate"], 2)
    pu = dict(id="ord_" + secrets.token_hex(8), txnId="txn_" + secrets.token_hex(6), userId=u["id"],
              bundleId=b["id"], months=plan["months"], amount=amount, currency=cur["code"], method=method,
              status="pending", ts=now_ms(), events=[],
              gift=dict(name=p.get("GiftName"), email=p.get("GiftEmail"), phone=p.get("GiftPhn")))
    db.purchases[pu["id"]] = pu
    return pu, b

@api("paySubscriptionWithRazorPay", "paySubscriptionWithPayPal", "getPayUBizTransactionID")
def pay(p, u):
    """PaymentResponse of a new pending purchase."""
    pu, b = new_purchase(p, u, "card")
    return dict(txnId=pu["txnId"], transactionId=pu["txnId"], orderId=pu["id"], razorpayKey="rzp_test_standin",
                keyId="rzp_test_standin", amount="%.2f" % pu["amount"], email=u["email"], contact=u["phone"],
                description="%s, %d months" % (b["title"], pu["months"]), currency=pu["currency"], status="pending")

@api("paytmSdkPayment")
def pay_paytm(p, u):
    pu, b = new_purchase(p, u, "paytm")
    return dict(orderId=pu["id"], mid="STANDIN00000000000000", amount="%.2f" % pu["amount"],
                callbackUrl=SHARE + "paytm/callback?orderId=" + pu["id"],
                PaytmResponse=dict(body=dict(txnToken=secrets.token_hex(16)), head=dict(status="pending")))

def purchase_event(p, u, kind, *keys):
    """Records a payment report on the user's purchase (by order or transaction id); it stays pending."""
    ids = [p.get(k) for k in keys if p.get(k)]
    pu = next((x for x in db.purchases.values()
               if x["userId"] == u["id"] and (x["id"] in ids or x["txnId"] in ids)), None)
    if not pu:
        raise ApiError(404, "No such order or transaction")
    pu["events"].append(dict(p, kind=kind, ts=now_ms(), token=""))
    return pu

@api("razorPayCompletePaymentApi")
def razorpay_complete(p, u):
    """Read as CommonResponse and StatusResponse: status 402, not 200, so the app takes it as not paid."""
    pu = purchase_event(p, u, "razorpayComplete", "orderId", "transactionId")
    return dict(status=402, message=NOT_CONFIRMED, hasMore=False, orderId=pu["id"], paymentStatus=pu["status"])

@api("subscriptionResponseFromPayTmSDK")
def paytm_response(p, u):
    pu = purchase_event(p, u, "paytmResponse", "ORDERID", "TXNID")
    return ok(NOT_CONFIRMED, status=402, statusCode=402, success=False, title=pu["id"])

@api("updateBackendForPaymentDetails")
def backend_payment_update(p, u):
    """BackendUpdateResponse (no fields read by the app)."""
    pu = purchase_event(p, u, "backendUpdate", "txnid")
    return dict(status=pu["status"], message=NOT_CONFIRMED, orderId=pu["id"])

@api("getTransactionDetailsAfterPayment")
def transaction_details(p, u):
    """GiftInfo of the transaction: its state ("pending" for every purchase made here)."""
    pu = purchase_event(p, u, "detailsAsked", "transactionId")
    b, paid, g = db.bundles[pu["bundleId"]], pu["status"] == "paid", pu["gift"]
    return dict(status=pu["status"], success=paid, gift=bool(g.get("email")), enrolled=paid,
                enrolledCourseId=",".join(map(str, b["courseIds"])) if paid else "", bundleTitle=b["title"],
                bundleImage=image("bundles", b["id"]), name=g.get("name") or u["name"], email=u["email"],
                phone=u["phone"], recipientEmail=g.get("email", ""), giftCode="", giftingCode="",
                validity="%d months" % pu["months"], link="", url="", redeemUrl="", userId=str(u["id"]),
                token=u["token"], userData=profile(u, u), userProfile=profile(u, u), eligible=False, applied=False,
                giftAvailable=False, giftClaimed=False, couponApplied=bool(u["coupon"]),
                couponRemovable=bool(u["coupon"]), message="Paid" if paid else NOT_CONFIRMED)

def my_purchases(u, cat=0):
    mine = [x for x in db.purchases.values() if x["userId"] == u["id"]]
    return sorted((x for x in mine if cat in (0, db.bundles[x["bundleId"]]["catId"])), key=lambda x: -x["ts"])

@api("getMyPurchasesCourses")
def my_purchase_courses(p, u):
    """MyPurchaseBundle: courses of the user's paid bundles (of selectedcatId, if given); pages start at 1."""
    ids = dict.fromkeys(c for x in my_purchases(u, p.num("selectedcatId")) if x["status"] == "paid"
                        for c in db.bundles[x["bundleId"]]["courseIds"])
    rows, more = paged([dict(courseId=str(c), title=db.courses[c]["title"], imageUrl=image("courses", c))
                        for c in ids], p.num("pageNumber") or 1, base=1)
    return dict(bundleList=rows, hasMore=more)

@api("getPurchaseBundle")
def purchase_bundle(p, u):
    """MyPurchaseNew: every purchase of the user, paid or pending (which reads as expired, with no date)."""
    rows, cats = [], []
    for x in my_purchases(u):
        b, paid = db.bundles[x["bundleId"]], x["status"] == "paid"
        expired = not paid or plan_end(x) < today()
        cats += [b["catId"]] if b["catId"] not in cats else []
        rows.append(dict(id=x["id"], title=b["title"], bundleId=str(b["id"]), catId=str(b["catId"]),
                         courseId=",".join(map(str, b["courseIds"])), catName=category_name(b["catId"]), course=False,
                         expiryDate=plan_end(x).strftime("%b %d, %Y") if paid else "", expired=expired,
                         shouldShowBanner=not paid or expired, extendable=paid, status=x["status"],
                         amount="%.2f" % x["amount"], currency=x["currency"]))
    return dict(title="My purchases", category=", ".join(map(category_name, cats)), purchases=rows,
                categories=[interest(c) for c in cats])

# --- sharing, call-backs -------------------------------------------------------------------------------------

LINK_TYPES = {"1": "content", "2": "course", "3": "test", "6": "profile", "7": "question"}

@api("createWebUrl")
def create_web_url(p, u):
    """A share link of the item (type, Id); read as ApiResponse and as WebUrlResponse."""
    kind = LINK_TYPES.get(p.get("type"), "item")
    url = "%s%s/%s?ref=%d&lt=%s" % (SHARE, kind, p.need("Id"), u["id"], p.get("linkType") or "0")
    return ok("Link created", url=url, link=url, title="Share %s" % kind)

@api("getScheduleCallData")
def schedule_call_data(p, u):
    """ScheduleCallResponse (no fields read by the app): the slots of the next three days and the user's calls."""
    booked = {(c["date"], c["slot"]) for c in db.calls}
    days = [day_iso(-i) for i in (1, 2, 3)]
    return dict(status=200, name=u["name"], phone=u["phone"], purposes=db.call_purposes,
                slots=[dict(date=d, slots=[dict(id=i, time=s, available=(d, i) not in booked)
                                           for i, s in enumerate(db.call_slots)]) for d in days],
                myCalls=[c for c in db.calls if c["userId"] == u["id"]])

@api("scheduleCallApi")
def schedule_call(p, u):
    """A call in a chosen slot (calldate given), or a call-back request (no date: the team calls back)."""
    name, phone, slot, date = p.need("name"), p.need("phone"), p.num("slot"), p.get("calldate")[:10]
    if not 0 <= slot < len(db.call_slots):
        raise ApiError(400, "No such slot")
    if date and any((c["date"], c["slot"]) == (date, slot) for c in db.calls):
        raise ApiError(409, "This slot is already booked")
    db.calls.append(dict(userId=u["id"], name=name, phone=phone, purpose=p.get("purpose"), slot=slot if date else None,
                         date=date, details=p.get("details"), ts=now_ms()))
    if not date:
        return ok("Call-back requested for %s; we will call %s soon" % (name, phone))
    return ok("Call booked for %s, %s" % (date, db.call_slots[slot]))

@api("getContentExtraDetails", auth=False)
def content_extra_details(p, u):
    """ContentItem3: content conId's id, course, base course and redirect link (empty: it opens in place)."""
    x = db.contents.get(p.need_num("conId"))
    if not x:
        raise ApiError(404, "No such content")
    return dict(content(x, u), id=x["id"], redirectLink=x.get("redirectLink", ""))


@api("rateContent")
def rate_content(p, u):
    """ApiResponse; the learner's rating (1 to 5) of a document or video, kept on their view of it, with an
    optional comment. It counts in the content's rating and in getRatedContent."""
    c = db.contents.get(p.need_num("conId"))
    if c is None:
        raise ApiError(404, "No such content")
    rating = p.need_num("rating")
    if not 1 <= rating <= 5:
        raise ApiError(400, "rating must be 1 to 5")
    v = next((v for v in db.views if v["userId"] == u["id"] and v["contentId"] == c["id"]), None)
    if v is None:
        v = dict(userId=u["id"], contentId=c["id"], rating=0)
        db.views.append(v)
    v.update(rating=rating, comment=p.get("comment"), ts=now_ms())
    return ok("Thanks for rating")


@api("getCourseDocs", auth=False)
def course_docs(p, u):
    """Content: the course's documents after lastItemId (by id), a page at a time; an empty page ends the list."""
    cid, last = p.need_num("courseId"), p.num("lastItemId")
    return [content(x, u) for x in sorted(db.contents.values(), key=lambda x: x["id"])
            if x["courseId"] == cid and x["type"] == "p" and x["id"] > last][:PAGE_SIZE]


@api("getNotifications")
def notifications_list(p, u):
    """NotificationModel of the user's notifications, newest first: the text as the title, the document or video it
    is about, if any, with its type (no names, the app's own picture)."""
    rows = sorted((n for n in db.notifications if n["userId"] == u["id"]), key=lambda n: -n["ts"])
    return [dict(type=0, title=n["text"], description="", date=date_of(n["ts"]), userNames="",
                 contentId=n.get("contentId", 0),
                 contentType=db.contents[n["contentId"]]["type"] if n.get("contentId") else "",
                 imageUrl="", imageType=0) for n in rows]


# --- endpoints whose reply is one projection or count: name -> (handler(p, user), needs a signed-in user) -------

ROUTES.update({
    "tokenLogin": (lambda p, u: profile(u, u, True), True),
    "getUserInfo": (lambda p, u: profile(target_user(p, u, "userid"), u), True),
    "checkAppUpdates": (lambda p, u: dict(
        db.app, forceUpdate=0 < p.num("AppVersion") < db.app["minVersionCode"],
        updateAvailable=0 < p.num("AppVersion") < db.app["versionCode"]), False),
    "getNotificationCount": (lambda p, u: sum(1 for n in db.notifications if n["userId"] == u["id"] and not n["read"]),
                             True),
    "getMainCategories": (lambda p, u: [category(c) for c in sub_categories(0)], False),
    "getExploreScreenCategories": (lambda p, u: [category(c) for c in sub_categories(0)], False),
    "getExploreCourseSubcategoryCourseList": (
        lambda p, u: [course(c, u) for c in courses_in([p.need_num("CategoryId")])], False),
    "getExploreCourseSubcategoryCourseList_Pagination": (
        lambda p, u: course_page(courses_in([p.need_num("CategoryId")]), p, u), False),
    "getTopClasses": (popular_courses, False),
    "getDataTopClasses": (popular_courses, False),
    "getAllCourseDetails": (course_details, True),
    "getCourseDetailsLogout": (lambda p, u: course_details(p, None), False),
    "getTeacherCreatedCourse": (lambda p, u: dict(bundles=[
        course(c, u, False) for c in db.courses.values() if c["authorId"] == p.need_num("UserId", "userId")]), False),
    "getTrendingContent": (lambda p, u: [content(x, u) for x in sorted(
        db.contents.values(), key=lambda x: -sum(1 for v in db.views if v["contentId"] == x["id"]))], False),
    "searchCourseAutoComplete": (lambda p, u: [
        course(c, u, False) for c in db.courses.values()
        if matches(searched(p, "query", "searchText"), c["title"], c["subject"], category_name(c["categoryId"]))],
        False),
    "searchContent": (lambda p, u: [
        content(x, u) for x in db.contents.values()
        if matches(searched(p, "query", "searchText", "SearchString"), x["title"], db.courses[x["courseId"]]["title"])],
        False),
    "searchTest": (lambda p, u: [
        test_shape(t, u) for t in db.tests.values()
        if matches(searched(p, "searchText", "query", "SearchString"), *test_texts(t))], False),
    "getTopSearchQueries": (lambda p, u: [q for q, _ in db.searches.most_common(8)], False),
    "getTestFromEnrolledCourses": (lambda p, u: [test_shape(t, u) for t in db.tests.values()
                                                 if t["courseId"] in u["enrolled"]], True),
    "getUserDynamicTestCount": (lambda p, u: len(attempts_of(u["id"])), True),
    "getFlashCardSlides": (lambda p, u: slides(slide_questions(p, u, False)), False),
    "getPractiseSlides": (lambda p, u: slides(slide_questions(p, u, True)), False),
})

# --- HTTP --------------------------------------------------------------------------------------------------------

def dispatch(method, form):
    """(status, body) of a call."""
    if method not in ROUTES:
        return 404, error_body(404, "No such endpoint: %s" % method)
    fn, auth = ROUTES[method]
    p = Params((k.lower(), v) for k, v in form.items())
    with LOCK:
        user = user_by_token(p.get("token"))
        if auth and not user:
            return 401, error_body(401, "Please sign in again" if p.get("token") else "Missing token")
        try:
            return 200, fn(p, user)
        except ApiError as e:
            return e.status, error_body(e.status, e.message)


class Handler(BaseHTTPRequestHandler):
    server_version = "ValmerixStandIn/1.0"
    protocol_version = "HTTP/1.1"

    def reply(self, status, body):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        path, _, query = self.path.partition("?")
        length = int(self.headers.get("Content-Length") or 0)
        form = dict(parse_qsl(query, keep_blank_values=True))
        form.update(parse_qsl(self.rfile.read(length).decode("utf-8", "replace"), keep_blank_values=True))
        if not path.startswith("/api/"):
            return self.reply(404, error_body(404, "No such path: %s" % path))
        try:
            self.reply(*dispatch(path[5:].strip("/"), form))
        except Exception as e:   # a bug: answer 500 rather than drop the connection
            traceback.print_exc()
            self.reply(500, error_body(500, "Server error: %r" % e))

    def do_GET(self):
        doc = next((x for x in db.contents.values() if x["type"] in ("p", "t") and self.path == "/media/" + x["file"]), None)
        if doc:
            data = pdf_of(doc)
            self.send_response(200)
            self.send_header("Content-Type", "application/pdf")
            self.send_header("Content-Length", str(len(data)))
            self.end_headers()
            self.wfile.write(data)
        elif self.path.startswith("/api/"):
            self.reply(405, error_body(405, "Use POST"))
        else:
            self.reply(404, error_body(404, "No such path"))

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))


def main():
    ap = argparse.ArgumentParser(description="Stand-in backend of the Valmerix app")
    ap.add_argument("--port", type=int, default=8080, help="port on 127.0.0.1 (0 picks a free one)")
    ap.add_argument("--seed", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json"))
    args = ap.parse_args()
    load_store(args.seed)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.daemon_threads = True
    global MEDIA
    MEDIA = "http://127.0.0.1:%d/media/" % server.server_address[1]
    print("listening on http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
